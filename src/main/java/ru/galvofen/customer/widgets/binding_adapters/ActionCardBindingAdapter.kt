/*
 * Data-binding adapters for ActionCard: one shows the description once spannable text arrives, and
 * the other shows or hides the right arrow image.
 */
package ru.galvofen.customer.widgets.binding_adapters

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import ru.galvofen.customer.R
import ru.galvofen.customer.widgets.ActionCard

@BindingAdapter("descriptionText")
fun setDescriptionText(actionCard: ActionCard, value: SpannableStringBuilder?) {
    // A null value leaves the description and its visibility untouched; the text is reset, and the
    // view made visible, only when the new value differs from the current one.
    value?.let {
        if (actionCard.description.text != value) {
            actionCard.description.setText(value, TextView.BufferType.SPANNABLE)
            actionCard.description.visibility = View.VISIBLE
        }
    }
}

@BindingAdapter("showArrow")
fun setShowArrow(actionCard: ActionCard, value: Boolean?) {
    // Null counts as false, so the arrow is removed from layout unless the binding passes true.
    if (value == true) {
        actionCard.findViewById<ImageView>(R.id.arrowRight).visibility = View.VISIBLE
    } else {
        actionCard.findViewById<ImageView>(R.id.arrowRight).visibility = View.GONE
    }
}
