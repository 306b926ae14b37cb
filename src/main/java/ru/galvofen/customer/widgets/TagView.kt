/*
 * Inflates a tag layout into itself and keeps its title text view. The title is filled from XML at
 * construction, or later through setup, which also sets the click listener for the whole view.
 */
package ru.galvofen.customer.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import ru.galvofen.customer.R

class TagView : LinearLayout {

    var title: TextView

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        val view = LayoutInflater.from(context).inflate(R.layout.tag_view, this, true)
        title = view.findViewById(R.id.title)
        // Reads the title from index 0 of the TagView styleable; recycle sits in finally so the
        // typed array is released even if a read throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.TagView, 0, 0).run {
            try {
                title.text = getString(0)
            } finally {
                recycle()
            }
        }
    }

    fun setup(titleText: String?, clickListener: OnClickListener? = null) {
        findViewById<TextView>(R.id.title).text = titleText
        setOnClickListener(clickListener)
    }
}
