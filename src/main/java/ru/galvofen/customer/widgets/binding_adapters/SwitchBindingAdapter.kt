/*
 * Two-way binding of SwitchCard's cardChecked attribute to its toggle: the setter writes the
 * state, the checked listener reports changes to data binding, and the getter reads isChecked
 * back.
 */
package ru.galvofen.customer.widgets.binding_adapters

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import ru.galvofen.customer.widgets.SwitchCard

@BindingAdapter("cardCheckedAttrChanged")
fun setListener(switchCard: SwitchCard, listener: InverseBindingListener?) {
    listener?.let {
        // This replaces any checked-change listener already on the toggle, because a compound
        // button holds only one.
        switchCard.toggle.setOnCheckedChangeListener { _, _ ->
            listener.onChange()
        }
    }
}

@BindingAdapter("cardChecked")
fun setCardChecked(switchCard: SwitchCard, value: Boolean) {
    // The equality check keeps a write from the model from firing the listener and sending the
    // same value back.
    if (switchCard.toggle.isChecked != value) {
        switchCard.toggle.isChecked = value
    }
}

@InverseBindingAdapter(attribute = "cardChecked")
fun getCardChecked(switchCard: SwitchCard): Boolean {
    return switchCard.toggle.isChecked
}
