/*
 * Shows a dialog that asks for a numeric amount, with an optional title, message, cancel-button
 * label and allowed range. When a range is given, a text watcher re-checks each edit, colours the
 * field red and sets isError. The OK handler reads that flag and ignores taps while it is set;
 * otherwise it parses the text as a Float, hands it to okListener and closes. The hint and cancel
 * listener are read in onCreateView, so their setters must run before the dialog is shown. Cancels
 * then reach the stored listener through onCancel.
 */
package ru.galvofen.customer.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import ru.galvofen.customer.R
import ru.galvofen.customer.models.PaymentAmountRange
import ru.galvofen.customer.utils.setTxtColor

class AmountInputDialog(
    private val message: String = "",
    private val title: String? = null,
    private val cancelButtonTitle: String? = null,
    private val okListener: AmountInputListener? = null,
    private val amountRange: PaymentAmountRange? = null
) : DialogFragment(), View.OnClickListener {

    /**
     * Also decides in onCreateView whether the back-key handler is installed, so setting it after
     * the view exists only affects onCancel forwarding.
     */
    private var cancelListener: DialogInterface.OnCancelListener? = null
    private var inputHint: String? = null
    /**
     * Written only by the range watcher; while true, the OK button does nothing.
     */
    private var isError = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // recreated by the system (the phone turned), it lacks what its caller handed it: it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Full width and transparent window background leave the layout's own background and
        // margins as the visible frame.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.dialog_amount_input, container, false)
        val tvTitle = v.findViewById<TextView>(R.id.tvTitle)
        val tvMessage = v.findViewById<TextView>(R.id.tvMessage)
        val btnOk = v.findViewById<Button>(R.id.btnOk)
        val btnCancel = v.findViewById<Button>(R.id.btnCancel)
        val etInput = v.findViewById<EditText>(R.id.etAmount)
        etInput.hint = inputHint

        btnOk.setOnClickListener(View.OnClickListener { view: View? ->
            if (!isError) {
                try {
                    // Text that does not parse as a Float, such as an empty field or "1,5", skips
                    // the listener, but the dialog still closes below.
                    okListener?.onInputConfirm(etInput.text.toString().toFloat())
                } catch (ignored: NumberFormatException) {
                }
                // The state-loss variant avoids the exception a plain dismiss throws if the tap
                // arrives after the host saved its state.
                dismissAllowingStateLoss()
            }
        })
        btnCancel.setOnClickListener({ view: View -> dismissAllowingStateLoss() })
        // A null or empty title hides the view rather than leaving a blank line.
        if (title == null || title.isEmpty()) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.text = title
        }
        tvMessage.text = message
        if (cancelListener != null) {
            // Consumes the back key, which cancels the dialog
            dialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialog: DialogInterface, keyCode: Int, event: KeyEvent? ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.cancel()
                }
                // Returning true only for back marks that key as handled; every other key goes on
                // to normal processing.
                keyCode == KeyEvent.KEYCODE_BACK
            })
        }
        if (cancelButtonTitle != null) {
            btnCancel.text = cancelButtonTitle
        }
        if (amountRange != null) {
            etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Each edit first resets to valid and dark, then checks the bounds. With min
                    // 10 and max 500, "5" turns red, "50" turns dark and "5000" turns red.
                    // Unparsable text such as an empty field throws here, stays valid, and so
                    // leaves OK enabled.
                    try {
                        isError = false
                        etInput.setTxtColor(R.color.textDark)
                        val amount = s.toString().toFloat()
                        // Either bound may be null, and a missing bound is simply not checked.
                        amountRange.max?.let { max ->
                            if (amount > max) {
                                isError = true
                                etInput.setTxtColor(R.color.red)
                            }
                        }

                        amountRange.min?.let { min ->
                            if (amount < min) {
                                isError = true
                                etInput.setTxtColor(R.color.red)
                            }
                        }
                    } catch (ignored: NumberFormatException) {
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
        return v
    }

    fun setInputHint(hint: String) {
        this.inputHint = hint
    }

    fun setOnCancelListener(cancelListener: DialogInterface.OnCancelListener): AmountInputDialog {
        this.cancelListener = cancelListener
        return this
    }

    /**
     * Runs for back presses and for outside touches when the dialog is cancelable.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (cancelListener != null) {
            cancelListener!!.onCancel(dialog)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature must run before content is attached, which is why it sits here and not in
        // onCreateView.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    /**
     * Returns this so the setters can be chained after construction.
     */
    fun setCancellable(cancellable: Boolean): AmountInputDialog {
        isCancelable = cancellable
        return this
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btnOk) {
            dismiss()
        }
    }

    interface AmountInputListener {
        /**
         * The OK handler shown passes only a successfully parsed value.
         */
        fun onInputConfirm(amount: Float?)
    }
}
