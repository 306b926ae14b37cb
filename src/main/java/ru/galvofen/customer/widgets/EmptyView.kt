/*
 * Placeholder view for empty screens: it inflates a fixed layout of icon, title, description and
 * button, then fills them once from XML attributes in the constructor. Any part whose attribute is
 * missing is hidden with GONE, except the title, which is always set. The button forwards clicks
 * to onButtonClick, which is read at click time, so it may be assigned after construction.
 */
package ru.galvofen.customer.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.galvofen.customer.R

class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    lateinit var icon: ImageView
    lateinit var title: TextView
    lateinit var description: TextView
    lateinit var button: Button

    /**
     * Nullable; a click while it is null does nothing.
     */
    var onButtonClick: EmptyViewButtonClickListener? = null

    interface EmptyViewButtonClickListener {
        fun onEmptyViewButtonClickListener()
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Inflation has to come first, because the attribute block below writes into the views
        // found here.
        val view = inflater.inflate(R.layout.empty_view, this, true)

        icon = view.findViewById(R.id.icon)
        title = view.findViewById(R.id.title)
        description = view.findViewById(R.id.description)
        button = view.findViewById(R.id.button)

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.EmptyView,
            0, 0
        ).apply {
            try {
                // Icon
                getDrawable(2)?.let {
                    icon.setImageDrawable(it)
                } ?: run {
                    icon.visibility = View.GONE
                }

                // Title
                title.text = getString(3)

                // Description
                getString(1).let {
                    // Both null and empty text hide the description, so no blank gap is left in
                    // the layout.
                    if (it.isNullOrEmpty()) {
                        description.visibility = View.GONE
                    } else {
                        description.text = getString(1)
                        description.visibility = View.VISIBLE
                    }
                }

                // Button
                getString(0).let {
                    if (it.isNullOrEmpty()) {
                        button.visibility = View.GONE
                    } else {
                        button.text = getString(0)
                        button.visibility = View.VISIBLE
                        // The listener is attached only when button text was supplied; a hidden
                        // button gets none.
                        button.setOnClickListener {
                            onButtonClick?.onEmptyViewButtonClickListener()
                        }
                    }
                }
            } finally {
                // Runs even if reading an attribute throws, so the TypedArray is always returned.
                recycle()
            }
        }
    }
}
