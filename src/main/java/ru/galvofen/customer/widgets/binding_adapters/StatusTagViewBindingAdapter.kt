/*
 * Binding adapter for a StatusTagView's title that writes the text only when it differs from the
 * text already shown.
 */
package ru.galvofen.customer.widgets.binding_adapters

import androidx.databinding.BindingAdapter

import ru.galvofen.customer.widgets.StatusTagView

@BindingAdapter("titleText")
fun setTitleText(statusTagView: StatusTagView, value: String?) {
    if (statusTagView.title.text.toString() != value) {
        statusTagView.title.text = value
    }
}
