/*
 * Tag-shaped label with an optional icon and a title. The constructor reads XML attributes and
 * tints the tagBackground layer of the status_tag drawable, which becomes the container's
 * background. setup later replaces that background with a new rounded, stroked shape and restyles
 * the title and icon from resource ids, so calling it discards the colour set from XML.
 */
package ru.galvofen.customer.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.galvofen.customer.R
import ru.galvofen.customer.utils.getPixelsFromDip

class StatusTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    lateinit var icon: ImageView
    lateinit var title: TextView
    lateinit var container: View

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.status_tag_view, this, true)

        icon = view.findViewById(R.id.icon)
        title = view.findViewById(R.id.title)
        container = view.findViewById(R.id.container)

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.StatusTagView,
            0,
            0
        ).apply {
            try {
                // Icon
                getDrawable(1)?.let {
                    icon.setImageDrawable(it)
                    icon.visibility = View.VISIBLE
                } ?: run {
                    icon.visibility = View.GONE
                }

                // Title
                title.text = getString(2)

                // Background color of the tag shape
                val container = ContextCompat.getDrawable(context, R.drawable.status_tag)?.mutate();
                // The mutate() above gives this view its own drawable state, so setting the colour
                // leaves other users of status_tag unchanged. The cast requires status_tag to be a
                // layer list whose tagBackground layer is a GradientDrawable, or construction
                // throws.
                val layerDrawable = container as LayerDrawable;
                val backgroundShape =
                    layerDrawable.findDrawableByLayerId(R.id.tagBackground) as GradientDrawable
                // Without the colour attribute the shape is transparent.
                backgroundShape.setColor(getColor(0, Color.TRANSPARENT))
                this@StatusTagView.container.background = layerDrawable
            } finally {
                recycle()
            }
        }
    }

    /**
     * Colour arguments are colour resource ids resolved through ContextCompat. borderColor
     * defaults to the background colour, so the 1-pixel stroke blends in unless another colour is
     * given. A null clickListener removes any click listener.
     */
    fun setup(
        titleText: String,
        iconRes: Int? = null,
        clickListener: OnClickListener? = null,
        tagColorBackground: Int = R.color.blue,
        borderColor: Int = tagColorBackground,
        textColor: Int = R.color.textOverImage,
    ) {
        val shape = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, tagColorBackground))
            cornerRadius = this@StatusTagView.getPixelsFromDip(16F).toFloat()
            setStroke(1, ContextCompat.getColor(context, borderColor))
        }

        container.background = shape;

        findViewById<TextView>(R.id.title).apply {
            text = titleText
            setTextColor(ContextCompat.getColor(context, textColor))
        }
        iconRes?.let {
            findViewById<ImageView>(R.id.icon).apply {
                setImageDrawable(ContextCompat.getDrawable(context, iconRes))
                visibility = View.VISIBLE
            }
        } ?: apply {
            // Reached only when iconRes is null, because the let branch above returns the non-null
            // ImageView.
            findViewById<ImageView>(R.id.icon).visibility = View.GONE
        }
        setOnClickListener(clickListener)
    }
}
