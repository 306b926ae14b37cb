/*
 * Button-like layout with an icon, a title and a progress bar, set first from XML attributes and
 * later through the iconRes and titleText properties. Inflation in init assigns the private views
 * before the attributes are read, and the property setters write straight into those views.
 */
package ru.galvofen.customer.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.galvofen.customer.R

class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var icon: ImageView
    private lateinit var title: TextView
    private lateinit var progressBar: ProgressBar

    var iconRes: Int? = null
        set(value) {
            // A null value leaves the icon as it is; a resource id shows it, even if the
            // attributes had hidden it.
            value?.let {
                icon.setImageDrawable(ContextCompat.getDrawable(context, value))
                icon.visibility = View.VISIBLE
            }
        }

    var titleText: String? = null
        set(value) {
            // Null or empty text hides the title; any other text shows it, and the value is kept
            // in the backing field either way.
            if (value.isNullOrEmpty()) {
                title.visibility = View.GONE
            } else {
                title.text = value
                title.visibility = View.VISIBLE
            }
            field = value
        }

    init {
        // With this as root and attachToRoot true, the returned view is this layout, so
        // findViewById searches the freshly inflated children.
        LayoutInflater.from(context).inflate(R.layout.loading_button, this, true).apply {
            icon = findViewById(R.id.ivIcon)
            title = findViewById(R.id.tvTitle)
            progressBar = findViewById(R.id.progressBar)
        }

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.LoadingButton,
            0,
            0
        ).apply {
            try {
                // Icon
                getDrawable(0)?.let {
                    icon.setImageDrawable(it)
                } ?: run {
                    icon.visibility = View.GONE
                }
                // Title
                title.text = getString(2)
                // Loading state
                progressBar.visibility =
                    if (getBoolean(1, false)) {
                        // The progress bar shows only when the boolean attribute is true; when the
                        // attribute is absent it defaults to false and the bar stays hidden.
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            } finally {
                recycle()
            }
        }
    }
}
