/*
 * Shows a message dialog with an optional title and an optional cancel button, all set through the
 * constructor. The OK and cancel listeners come from chainable setters and are read in
 * onCreateView, so they take effect there only if set before the view is created. By default OK
 * closes the dialog. The cancel button cancels it, and so does the back key when a cancel listener
 * was set, and a cancellation reaches cancelListener through onCancel.
 */
package ru.galvofen.customer.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import ru.galvofen.customer.R

class CommonDialog(
    private val message: String = "",
    private val title: String? = null,
    private val showCancelButton: Boolean = false,
    private val cancelButtonTitle: String? = null
) : DialogFragment(), OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // recreated by the system (the phone turned), it lacks what its caller handed it: it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_common, container, false)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvMessage = view.findViewById<TextView>(R.id.tvMessage)
        val btnCancel = view.findViewById<Button>(R.id.btnCancel)
        val btnOk = view.findViewById<Button>(R.id.btnOk)
        // A custom okListener replaces this dialog as the handler, so OK then closes the dialog
        // only if that listener does so itself.
        if (okListener == null)
            btnOk.setOnClickListener(this)
        else
            btnOk.setOnClickListener(okListener)

        // Both a null and an empty title hide the title view.
        if (title.isNullOrEmpty())
            tvTitle.visibility = View.GONE
        else
            tvTitle.text = title

        if (showCancelButton) {
            btnCancel?.visibility = View.VISIBLE
            btnCancel?.setOnClickListener {
                // cancel, unlike dismiss, leads to onCancel and so to cancelListener.
                dialog?.cancel()
            }
        } else {
            btnCancel?.visibility = View.GONE
        }

        tvMessage.text = message
        // The key listener is installed only if a cancel listener was already set. It returns true
        // for every key, so the dialog consumes all key events, and because it calls cancel
        // directly the back key cancels even after setCancellable(false).
        if (cancelListener != null) {
            dialog?.setOnKeyListener { di, i, _ ->
                if (i == KeyEvent.KEYCODE_BACK)
                    di.cancel()
                true
            }
        }

        // The custom text is applied even while the cancel button is hidden.
        cancelButtonTitle?.let {
            btnCancel.text = it
        }

        return view
    }

    private var cancelListener: DialogInterface.OnCancelListener? = null

    fun setOnCancelListener(cancelListener: DialogInterface.OnCancelListener): CommonDialog {
        this.cancelListener = cancelListener
        return this
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelListener?.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The no-title feature is requested before any content is set, as the window requires.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    private var okListener: OnClickListener? = null
    fun setOnOkClick(listener: OnClickListener): CommonDialog {
        okListener = listener
        return this
    }

    fun setCancellable(cancellable: Boolean): CommonDialog {
        // This also decides whether the back key and outside taps cancel the dialog through its
        // default handling.
        isCancelable = cancellable
        return this
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnOk -> dismiss()
        }
    }

}
