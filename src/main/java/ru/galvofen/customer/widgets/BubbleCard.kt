package ru.galvofen.customer.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.galvofen.customer.R

@SuppressLint("CustomViewStyleable")
class BubbleCard @JvmOverloads constructor(context: Context,
                                           attrs: AttributeSet? = null,
                                           defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private var icon: ImageView
    private var iconBackground: ImageView
    private var title: TextView
    private var description: TextView

    var titleText: String? = null
        set(value) {
            if (value.isNullOrEmpty()) {
                title.visibility = GONE
            } else {
                title.text = value
                title.visibility = VISIBLE
            }

            field = value
        }

    var descriptionText: String? = null
        set(value) {
            if (value.isNullOrEmpty()) {
                description.visibility = GONE
            } else {
                description.text = value
                description.visibility = VISIBLE
            }

            field = value
        }

    var iconRes: Int? = null
        set(value) {
            if (value != null) {
                icon.setImageDrawable(ContextCompat.getDrawable(context, value))
            } else {
                icon.visibility = GONE
            }
        }

    var iconBackgroundDrawableRes: Int? = null
        set(value) {
            if (value != null) {
                iconBackground.setImageDrawable(ContextCompat.getDrawable(context, value))
            } else {
                iconBackground.visibility = GONE
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.bubble_card, this, true)

        icon = findViewById(R.id.icon)
        iconBackground = findViewById(R.id.iconBackground)
        title = findViewById(R.id.title)
        description = findViewById(R.id.description)

        val attrTypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BubbleCard, 0, 0)

        try {
            val iconVal = attrTypedArray.getDrawable(1)
            if (iconVal == null) {
                icon.visibility = GONE
            } else {
                icon.setImageDrawable(iconVal)
            }

            val iconBackgroundVal = attrTypedArray.getDrawable(2)
            if (iconBackgroundVal == null) {
                iconBackground.visibility = GONE
            } else {
                iconBackground.setImageDrawable(iconBackgroundVal)
            }

            title.text = attrTypedArray.getString(3)

            if (attrTypedArray.getString(0).isNullOrEmpty()) {
                description.visibility = GONE
            } else {
                description.text = attrTypedArray.getString(0)
            }

        } finally {
            attrTypedArray.recycle()
        }
    }
}
