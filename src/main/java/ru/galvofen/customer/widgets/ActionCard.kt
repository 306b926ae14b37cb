/*
 * Builds a row from the action_card layout with a left icon, title, optional description, value
 * text, right icon and top and bottom separators. The constructor inflates the layout, caches the
 * child views and applies the XML attributes. Afterwards callers change the row either through the
 * nullable properties, whose setters also toggle visibility, or all at once through setup(). Both
 * paths write to the same cached views, so whichever runs last decides what is shown.
 */
package ru.galvofen.customer.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.galvofen.customer.R

@SuppressLint("CustomViewStyleable")
class ActionCard @JvmOverloads constructor(context: Context,
                                           attrs: AttributeSet? = null,
                                           defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    var icon: ImageView
    var title: TextView
    var description: TextView
    @JvmField var iconRight: ImageView
    var value: TextView
    @JvmField var topSeparator: View
    var bottomSeparator: View

    // Callers also write setTitleText(), setDescriptionText(), setIconRes(), setValueText(), getIconRight(), getTopSeparator()
    fun setTitleText(text: String?) { titleText = text }
    fun setDescriptionText(text: String?) { descriptionText = text }
    fun setIconRes(res: Int?) { iconRes = res }
    fun setValueText(text: String?) { valueText = text }
    fun getIconRight() = iconRight
    fun getTopSeparator() = topSeparator

    /**
     * The initializer writes the backing field without running the setter, so no view is touched
     * before init assigns it. A null or empty value hides the title and any other value shows it;
     * the value is stored either way.
     */
    var titleText: String? = null
        @JvmName("titleText") set(value) {
            if (value.isNullOrEmpty()) {
                title.visibility = GONE
            } else {
                title.text = value
                title.visibility = VISIBLE
            }

            field = value
        }

    var descriptionText: String? = null
        @JvmName("descriptionText") set(value) {
            if (value.isNullOrEmpty()) {
                description.visibility = GONE
            } else {
                description.text = value
                description.visibility = VISIBLE
            }

            field = value
        }

    /**
     * Only a non-null resource changes anything: it loads the drawable and makes the icon visible,
     * undoing the GONE that init applies when no drawable attribute was given.
     */
    var iconRes: Int? = null
        @JvmName("iconRes") set(value) {
            if (value != null) {
                icon.setImageDrawable(ContextCompat.getDrawable(context, value))
                icon.visibility = VISIBLE
            }
        }

    var valueText: String? = null
        @JvmName("valueText") set(value) {
            if (value.isNullOrEmpty()) {
                this.value.visibility = GONE
            } else {
                this.value.text = value
                this.value.visibility = VISIBLE
            }

            field = value
        }

    init {
        // attachToRoot is true, so the inflated views become children of this card and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.action_card, this, true)

        icon = findViewById(R.id.icon)
        title = findViewById(R.id.title)
        description = findViewById(R.id.description)
        iconRight = findViewById(R.id.arrowRight)
        value = findViewById(R.id.tvValue)
        topSeparator = findViewById(R.id.separatorTop)
        bottomSeparator = findViewById(R.id.separatorBottom)

        // The array is recycled in the finally block even if reading an attribute throws.
        val attrTypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ActionCard, 0, 0)

        try {
            // with icon
            val iconVal = attrTypedArray.getDrawable(5)
            if (iconVal == null) {
                icon.visibility = GONE
            } else {
                icon.setImageDrawable(iconVal)
            }

            val iconTint = attrTypedArray.getColor(8, 0)
            // The default is 0, so a colour value of 0 counts as no tint and the layout's tint is
            // kept.
            if (iconTint != 0) icon.imageTintList = ColorStateList.valueOf(iconTint)

            // right icon
            val iconRightVal = attrTypedArray.getDrawable(7)

            if (iconRightVal == null) {
                iconRight.visibility = GONE
            } else {
                iconRight.setImageDrawable(iconRightVal)
                iconRight.visibility = VISIBLE
            }

            // This flag can only show the right icon, never hide it: when true, the icon is
            // visible even without a drawable.
            val isCometing = attrTypedArray.getBoolean(9, false)
            if (isCometing) iconRight.visibility = VISIBLE

            // common
            title.text = attrTypedArray.getString(13)
            // A missing attribute gives null text here and for the title above; neither view is
            // hidden, unlike with the property setters.
            value.text = attrTypedArray.getString(15)

            val showTopSeparator = attrTypedArray.getBoolean(11, true)
            topSeparator.visibility = if (showTopSeparator) VISIBLE else GONE

            val showBottomSeparator = attrTypedArray.getBoolean(10, true)
            bottomSeparator.visibility = if (showBottomSeparator) VISIBLE else GONE

            // with description
            if (attrTypedArray.getString(4).isNullOrEmpty()) {
                description.visibility = GONE
            } else {
                // A description is shown only when the attribute at index 4 holds a non-empty
                // string.
                description.text = attrTypedArray.getString(4)
                description.visibility = VISIBLE
            }

            // style
            when(attrTypedArray.getInt(2, 0)) {
                // The style defaults to 0, and any value outside 0 to 3 keeps the layout's text
                // appearance. For example, 2 gives a light large title with a large value, while 1
                // restyles the description instead of the value.
                3 -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        title.setTextAppearance(R.style.BaseRegularText_Large)
                        value.setTextAppearance(R.style.BaseRegularText_Large)
                    } else {
                        // Below API 23, only the overload that takes a Context is available.
                        title.setTextAppearance(context, R.style.BaseRegularText_Large)
                        value.setTextAppearance(context, R.style.BaseRegularText_Large)
                    }
                }

                2 -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        title.setTextAppearance(R.style.BaseRegularText_Light_Large)
                        value.setTextAppearance(R.style.BaseRegularText_Large)
                    } else {
                        title.setTextAppearance(context, R.style.BaseRegularText_Light_Large)
                        value.setTextAppearance(context, R.style.BaseRegularText_Large)
                    }
                }

                1 -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        title.setTextAppearance(R.style.BaseRegularText_Light)
                        description.setTextAppearance(R.style.BaseRegularText_Large)
                    } else {
                        title.setTextAppearance(context, R.style.BaseRegularText_Light)
                        description.setTextAppearance(context, R.style.BaseRegularText_Large)
                    }
                }

                0 -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        description.setTextAppearance(R.style.BaseRegularText_Light)
                        title.setTextAppearance(R.style.BaseRegularText_Large)
                    } else {
                        description.setTextAppearance(context, R.style.BaseRegularText_Light)
                        title.setTextAppearance(context, R.style.BaseRegularText_Large)
                    }
                }
            }


            // Typefaces come after the text appearance, which can replace the typeface;
            // setTypeface keeps the current family and changes only its style.
            if (attrTypedArray.hasValue(12)) {
                val textType = attrTypedArray.getInt(12, Typeface.NORMAL)
                title.setTypeface(title.typeface, textType)
            }

            // The description reads the same index 12 as the title, with NORMAL as the default, so
            // the title's text-style attribute also styles the description.
            val descriptionTextType = attrTypedArray.getInt(12, Typeface.NORMAL)
            description.setTypeface(description.typeface, descriptionTextType)

            if (attrTypedArray.hasValue(14)) {
                val textValueType = attrTypedArray.getInt(14, Typeface.NORMAL)
                value.setTypeface(value.typeface, textValueType)
            }
        } finally {
            attrTypedArray.recycle()
        }
    }

    /**
     * Writes the views directly, so the titleText, descriptionText, iconRes and valueText
     * properties keep their old values. An iconRes of -1 or 0 hides the icon, and a null
     * descriptionText or valueText hides that view. Passing a null listener clears the card's
     * click listener.
     */
    fun setup(
            titleText: String,
            descriptionText: String? = null,
            iconRes: Int = -1,
            valueText: String? = null,
            showArrow: Boolean = false,
            cardClickListener: OnClickListener? = null
    ) {
        title.text = titleText

        // image
        if (iconRes != -1 && iconRes != 0) icon.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
        else icon.visibility = GONE

        // description
        if (descriptionText == null) description.visibility = GONE
        else {
            description.visibility = VISIBLE
            description.text = descriptionText
        }

        // value
        if (valueText == null) value.visibility = GONE
        else value.text = valueText

        // show arrow
        if (showArrow) iconRight.visibility = VISIBLE
        else iconRight.visibility = GONE

        setOnClickListener(cardClickListener)
    }
}
