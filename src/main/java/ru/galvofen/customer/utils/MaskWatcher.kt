/*
 * TextWatcher that inserts a mask's literal characters as the user types, with maskChar marking
 * each slot for user input; it does nothing until setMask is called. On every change it tells the
 * listener whether the text is exactly as long as the mask.
 */
package ru.galvofen.customer.utils

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

class MaskWatcher(private val maskChar: Char = '#') : TextWatcher {
    private var maskFilledListener: MaskFilledListener? = null
    private var mask: String? = null
    var isEditing = false
    var isDeleting = false
    private var maskCheckFlag = true

    fun setMask(mask: String) {
        this.mask = mask
    }

    fun setMaskFilledListener(maskFilledListener: MaskFilledListener) {
        this.maskFilledListener = maskFilledListener
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        isDeleting = count > after
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // count is 0 when text was only removed, which turns off literal insertion so that
        // deleting does not add the literals back.
        maskCheckFlag = count != 0

        val mask = this.mask ?: return
        if (charSequence?.length == mask.length) {
            maskFilledListener?.onMaskFilled(true)
        } else {
            maskFilledListener?.onMaskFilled(false)
        }
    }

    override fun afterTextChanged(editable: Editable) {
        if (!maskCheckFlag) return

        if (!mask.isNullOrEmpty()) {
            // With mask "+7 (###)" and '9' typed into empty text, index 0 collects "+7 (" up to
            // the first slot, which goes before the 9 to give "+7 (9"; the re-entrant call then
            // lands on a slot and inserts nothing.
            val text1 = editTextLoopToNextChar(mask ?: "", editable.length-1)

            if (text1.isEmpty()) return

            val filters = editable.filters
            // Filters are lifted so that input filters cannot reject the inserted literals, then
            // restored.
            editable.filters = arrayOfNulls(0)
            editable.insert(editable.length-1, text1)
            editable.filters = filters
        }
    }

    private fun editTextLoopToNextChar(maskEdit: String, edIndex: Int): StringBuilder {
        val str = StringBuilder()
        var i = edIndex
        val len = maskEdit.length
        if (i < len) {
            do {
                val c = maskEdit[i++]
                if (c == maskChar) break
                str.append(maskEdit[i - 1])
            } while (i < len)
        }
        return str
    }

    interface MaskFilledListener {
        fun onMaskFilled(isFilled: Boolean)
    }
}
