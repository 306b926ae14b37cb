/*
 * Marks a required EditTextCard field: its title turns red while the text is empty and returns to
 * the light text colour once anything is typed.
 */
package ru.galvofen.customer.screens.membership.membershipOfferData

import android.text.Editable
import android.text.TextWatcher

import ru.galvofen.customer.R
import ru.galvofen.customer.utils.setTxtColor
import ru.galvofen.customer.widgets.EditTextCard

class RequiredFieldTextWatcher(private val card: EditTextCard) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // This runs on every edit, and null counts as empty. The two other callbacks do nothing.
        if (s.isNullOrEmpty())
            card.title.setTxtColor(R.color.red)
        else
            card.title.setTxtColor(R.color.textLight)
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
