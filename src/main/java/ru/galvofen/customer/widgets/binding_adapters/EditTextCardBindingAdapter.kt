/*
 * Two-way binding for EditTextCard's valueText attribute. setValueText pushes model strings into
 * the value field, the text watcher reports each edit to data binding, and getValueText then reads
 * the field back as a String.
 */
package ru.galvofen.customer.widgets.binding_adapters

import android.text.Editable
import android.text.TextWatcher

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import ru.galvofen.customer.widgets.EditTextCard

@BindingAdapter("valueTextAttrChanged")
fun setListener(editTextCard: EditTextCard, listener: InverseBindingListener?) {
    listener?.let {
        editTextCard.value.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // onChange makes data binding call getValueText and store the result in the bound
                // property.
                listener.onChange()
            }

        })
    }
}

@BindingAdapter("valueText")
fun setValueText(editTextCard: EditTextCard, value: String?) {
    // Skipping equal text breaks a loop: setText would fire onTextChanged, which would report a
    // change and write the same value back again.
    if (editTextCard.value.text.toString() != value) {
        editTextCard.value.setText(value)
    }
}

@InverseBindingAdapter(attribute = "valueText")
fun getValueText(editTextCard: EditTextCard): String {
    return editTextCard.value.text.toString()
}
