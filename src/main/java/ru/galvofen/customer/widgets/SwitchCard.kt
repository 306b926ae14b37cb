/*
 * Settings row with an icon, title, description, a switch and separator lines above and below. The
 * constructor inflates the layout, then applies XML attributes for the icon, texts, initial
 * checked state and separator visibility; afterwards the iconRes, titleText and descriptionText
 * setters update the same views. The toggle is public, so callers read its state and attach
 * listeners to it directly.
 */
package ru.galvofen.customer.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.galvofen.customer.R

class SwitchCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    lateinit var icon: ImageView
    private lateinit var title: TextView
    private lateinit var description: TextView
    lateinit var toggle: Switch
    private lateinit var topSeparator: View
    private lateinit var bottomSeparator: View

    var iconRes: Int? = null
        set(value) {
            // Null leaves the icon untouched; a resource id shows it even when the attributes had
            // hidden it.
            value?.let {
                icon.setImageDrawable(ContextCompat.getDrawable(context, value))
                icon.visibility = View.VISIBLE
            }
        }

    var titleText: String? = null
        set(value) {
            // Null or empty hides the title; the value is kept in the backing field either way.
            if (value.isNullOrEmpty()) {
                title.visibility = View.GONE
            } else {
                title.text = value
                title.visibility = View.VISIBLE
            }
            field = value
        }

    var descriptionText: String? = null
        set(value) {
            // Same rule as titleText: null or empty hides the description, and any other text
            // shows it.
            if (value.isNullOrEmpty()) {
                description.visibility = View.GONE
            } else {
                description.text = value
                description.visibility = View.VISIBLE
            }
            field = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.switch_card, this, true).apply {
            icon = findViewById(R.id.icon)
            title = findViewById(R.id.title)
            description = findViewById(R.id.description)
            toggle = findViewById(R.id.toggle)
            topSeparator = findViewById(R.id.separatorTop)
            bottomSeparator = findViewById(R.id.separatorBottom)
        }

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SwitchCard,
            0,
            0
        ).apply {
            try {
                // Icon
                getDrawable(2)?.let {
                    icon.setImageDrawable(it)
                } ?: run {
                    icon.visibility = View.GONE
                }
                // Title
                title.text = getString(5)
                // Description
                getString(1).let {
                    // An absent description is hidden; when one is present, the text is set but
                    // visibility is left as the layout declares it.
                    if (it.isNullOrEmpty()) {
                        description.visibility = View.GONE
                    } else {
                        description.text = getString(1)
                    }
                }
                // Checked state and separators
                toggle.isChecked = getBoolean(0, false)
                // Both separators default to visible, so an XML tag without these attributes shows
                // them.
                topSeparator.visibility = if (getBoolean(4, true)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                bottomSeparator.visibility = if (getBoolean(3, true)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } finally {
                // Returns the TypedArray in finally, even when a read throws.
                recycle()
            }
        }
    }
}
