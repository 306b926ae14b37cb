/*
 * Builds a title and value pair in a RelativeLayout: both labels are inflated from a layout and
 * then set from the TextValue styleable attributes. Each label gets its own text, but one style
 * code, one size and one optional colour list apply to both, so the two labels match. The typed
 * array is recycled in a finally block.
 */
package ru.galvofen.customer.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import ru.galvofen.customer.R

class TextValue : RelativeLayout {

    /**
     * Public, so callers can change either label's text after construction.
     */
    var title: TextView
    var value: TextView

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.text_value, this, true)
        title = view.findViewById(R.id.tvTitle)
        value = view.findViewById(R.id.tvValue)
        context.theme.obtainStyledAttributes(attrs, R.styleable.TextValue, 0, 0).run {
            try {
                title.text = getString(3)
                value.text = getString(4)
                // Both views take the style on top of the title's current typeface
                title.setTypeface(
                    title.typeface,
                    when (getInt(1, 0)) {
                        1 -> Typeface.BOLD
                        2 -> Typeface.ITALIC
                        else -> Typeface.NORMAL
                    }
                )
                value.setTypeface(
                    title.typeface,
                    when (getInt(1, 0)) {
                        1 -> Typeface.BOLD
                        2 -> Typeface.ITALIC
                        else -> Typeface.NORMAL
                    }
                )
                // Index 0 is a pixel size, and the title's current size is the fallback. For
                // example, with no attribute and a title inflated at 42.5px, toInt gives 42, and
                // both labels are set to 42px.
                getDimensionPixelSize(
                    0, title.textSize.toInt()
                ).let { size ->
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
                    value.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
                }
                // Index 2 is optional; without it the call yields null and both labels keep their
                // layout colours.
                getColorStateList(2)?.let { colorStateList ->
                    title.setTextColor(colorStateList)
                    value.setTextColor(colorStateList)
                }
            } finally {
                recycle()
            }
        }

    }


}
