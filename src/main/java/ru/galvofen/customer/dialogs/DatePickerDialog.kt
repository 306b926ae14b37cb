/*
 * Wraps the platform date picker dialog in a fragment and reports the chosen day as a DateTime.
 * Callers configure it through the setters before it is shown, because onCreateDialog reads those
 * fields once when it builds the dialog. A date comes back through onDateSet after the positive
 * button unless the dialog was cancelled, or through the change listener, which also closes the
 * dialog.
 */
package ru.galvofen.customer.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import ru.galvofen.customer.utils.DateTime

class DatePickerDialog() : DialogFragment(), android.app.DatePickerDialog.OnDateSetListener {
    private var onDateSetListener: OnDateSetListener? = null
    @JvmField
    var onDateChangedListener: DatePicker.OnDateChangedListener? = null
    private var preselectedDate: DateTime? = null
    private var maxDate: DateTime? = null
    private var minDate: DateTime? = null
    private var positiveButtonText = "OK"
    /**
     * Set by the cancel listener; once true, onDateSet ignores any later date report.
     */
    private var isCancel = false

    fun setOnDateSetListener(listener: OnDateSetListener) {
        onDateSetListener = listener
    }

    fun setOnDateChangedListener(listener: DatePicker.OnDateChangedListener) {
        onDateChangedListener = listener
    }

    fun setMaxDate(maxDate: DateTime) {
        this.maxDate = maxDate
    }

    fun setMinDate(minDate: DateTime) {
        this.minDate = minDate
    }

    fun setPreselectedDate(preselectedDate: DateTime) {
        this.preselectedDate = preselectedDate
    }

    fun setPositiveButtonText(text: String) {
        this.positiveButtonText = text
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dateTime = DateTime.today()
        // Starts from today, takes a saved "date" millisecond value if the state holds one, and
        // lets a preselected date override both.
        if (savedInstanceState != null && savedInstanceState.containsKey("date")) {
            dateTime = DateTime(savedInstanceState.getLong("date"))
        }
        if (preselectedDate != null) {
            dateTime = preselectedDate as DateTime
        }

        // DateTime months run from 1 and the platform's from 0, so March (3) is passed as 2;
        // onDateSet adds the 1 back.
        val dialog = object : android.app.DatePickerDialog(activity!!, this, dateTime.year(), dateTime.month() - 1, dateTime.day()) {
            override fun onDateChanged(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
                super.onDateChanged(view, year, month, dayOfMonth)
                // With a change listener set, any change in the picker is forwarded and closes the
                // dialog, so no button press is needed.
                if (onDateChangedListener != null) {
                    onDateChangedListener!!.onDateChanged(view, year, month, dayOfMonth)
                    dismiss()
                }
            }
        }
        // The platform dialog handles its own positive click by reporting the picked date to
        // onDateSet here.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveButtonText, dialog)
        if (maxDate != null) {
            dialog.datePicker.maxDate = maxDate!!.inMillis
        }
        if (minDate != null) {
            dialog.datePicker.minDate = minDate!!.inMillis
        }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnCancelListener { isCancel = true }
        return dialog
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        if (isCancel) return
        if (onDateSetListener == null) return
        val dateTime = DateTime(year, month + 1, day)
        onDateSetListener!!.onDateSet(dateTime)
        isCancel = false
    }

    interface OnDateSetListener {
        fun onDateSet(date: DateTime)
    }
}
