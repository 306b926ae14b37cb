/*
 * Builds a titled text-input row from the edit_text_card layout, with optional top and bottom
 * separators. The constructor inflates the layout and applies the XML attributes. Unless the
 * disabled attribute is set, it also makes a tap anywhere on the card focus the field and open the
 * soft keyboard. enable() later switches between the editable and locked states, and relies on
 * inputType to restore the type that TYPE_NULL replaced.
 */
package ru.galvofen.customer.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import ru.galvofen.customer.R

@SuppressLint("CustomViewStyleable")
class EditTextCard @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    var title: TextView
    var value: EditText
    var topSeparator: View
    var bottomSeparator: View

    /**
     * Caches the input type applied from XML, so enable(true) can restore it after TYPE_NULL.
     */
    var inputType: Int = 0
    /**
     * Set by the disabled attribute or by enable(false); init reads it to decide whether to
     * install the tap-to-edit listener.
     */
    var isDisabled: Boolean = false

    // Callers also write setTitleText(), setValueText(), setValueHint()
    fun setTitleText(text: String?) { titleText = text }
    /**
     * These forward to the properties, whose setters carry different JVM names so the signatures
     * do not clash.
     */
    fun setValueText(text: String?) { valueText = text }
    fun setValueHint(hint: String?) { valueHint = hint }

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

    /**
     * A null or empty value leaves the field's current text in place; the value is stored
     * regardless.
     */
    var valueText: String? = null
        @JvmName("valueText") set(value) {
            if (!value.isNullOrEmpty()) {
                this.value.setText(value)
            }

            field = value
        }

    /**
     * Follows the same rule as valueText: a null or empty value keeps the existing hint.
     */
    var valueHint: String? = null
        @JvmName("valueHint") set(value) {
            if (!value.isNullOrEmpty()) {
                this.value.hint = value
            }

            field = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.edit_text_card, this, true)

        title = findViewById(R.id.title)
        value = findViewById(R.id.valueText)
        topSeparator = findViewById(R.id.separatorTop)
        bottomSeparator = findViewById(R.id.separatorBottom)

        val attrTypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.EditTextCard, 0, 0)

        try {
            // Missing attributes give null text and a null hint; the title stays visible, unlike
            // with the titleText setter.
            title.text = attrTypedArray.getString(4)
            value.setText(attrTypedArray.getString(6))
            value.hint = attrTypedArray.getString(5)

            // The default is TYPE_CLASS_TEXT. The type is read back from the view before caching
            // it, so inputType matches what the EditText actually holds.
            val className = attrTypedArray.getInt(0, InputType.TYPE_CLASS_TEXT)
            value.inputType = className
            inputType = value.inputType

            val disabled = attrTypedArray.getBoolean(1, false)
            // A disabled card leaves the EditText enabled but unfocusable. It also sets TYPE_NULL,
            // so no keyboard is requested.
            if (disabled) {
                isDisabled = true
                value.isFocusable = false
                value.inputType = InputType.TYPE_NULL
            }

            val showTopSeparator = attrTypedArray.getBoolean(3, true)
            topSeparator.visibility = if (showTopSeparator) VISIBLE else GONE

            val showBottomSeparator = attrTypedArray.getBoolean(2, true)
            bottomSeparator.visibility = if (showBottomSeparator) VISIBLE else GONE
        } finally {
            attrTypedArray.recycle()
        }

        // isDisabled is read here, after the attributes have set it, so this block must stay after
        // the try block.
        if (!isDisabled) {
            val clickListener = {
                value.requestFocus()
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(value, 0)
            }
            this.setOnClickListener {
                clickListener()
            }
        }
    }

    /**
     * Each call logs, then toggles the field's enabled, focusable and focusable-in-touch-mode
     * flags together. Disabling swaps in an empty card listener, so taps are consumed and do
     * nothing. Enabling restores the cached inputType and attaches the focus-and-keyboard listener
     * to both the card and the field.
     */
    fun enable(enabled: Boolean) {
        Log.e("EditTextCard", "Enable: $enabled")
        isDisabled = !enabled

        value.isEnabled = enabled
        value.isFocusableInTouchMode = enabled
        value.isFocusable = enabled

        if (!enabled) {
            setOnClickListener {}
            value.inputType = InputType.TYPE_NULL
        } else {
            value.inputType = inputType

            val clickListener = {
                value.requestFocus()
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(value, 0)
            }
            this.setOnClickListener {
                clickListener()
            }
            value.setOnClickListener {
                clickListener()
            }
        }
    }
}
