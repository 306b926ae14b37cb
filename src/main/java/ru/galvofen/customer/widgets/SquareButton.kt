/*
 * Compound control showing an icon and a title, both filled once from XML attributes during
 * construction; the public icon and title views can be changed afterwards.
 */
package ru.galvofen.customer.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.galvofen.customer.R

class SquareButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    lateinit var icon: ImageView
    lateinit var title: TextView

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.square_button, this, true)

        icon = view.findViewById(R.id.icon)
        title = view.findViewById(R.id.title)

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SquareButton,
            0,
            0
        ).apply {
            try {
                // Icon
                getDrawable(0)?.let {
                    icon.setImageDrawable(it)
                } ?: run {
                    // With no drawable attribute the icon is removed from layout with GONE rather
                    // than left as empty space.
                    icon.visibility = View.GONE
                }

                // Title
                title.text = getString(1)
            } finally {
                // Recycled in finally so the TypedArray is released even if a read fails.
                recycle()
            }
        }
    }
}
