/*
 * Shows a wheel picker over a list of strings and reports which one the user chose. The picker's
 * numeric range 0 to size-1 is turned into labels by pickerFormatter, so the value passed to
 * onSelect is an index into values. The picker's inner text field is made non-editable, and its
 * input filters are cleared by reflection. Any exception during setup is swallowed, and the view
 * is returned as far as it got.
 */
package ru.galvofen.customer.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import java.lang.reflect.Field
import ru.galvofen.customer.R

class BarrelPickerDialog(val title: String = "",
                         var values: ArrayList<String> = ArrayList(),
                         private val barrelDialogPickerListener: BarrelDialogPickerListener? = null) : DialogFragment() {


    /**
     * Reads values at format time, so the labels follow whatever list values holds when the picker
     * draws.
     */
    private val pickerFormatter = NumberPicker.Formatter { values[it] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // recreated by the system (the phone turned), it lacks what its caller handed it: it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.dialog_barrel_picker, container, false)
        val tvTitle = v.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = title
        val picker = v.findViewById<NumberPicker>(R.id.picker)
        picker.setOnTouchListener(null)
        val btnOk = v.findViewById<Button>(R.id.btnOk)
        val btnCancel = v.findViewById<Button>(R.id.btnCancel)
        try {
            // If the first child is not an EditText, the cast throws and the catch skips the rest
            // of the setup, including the button handlers.
            val editText = picker.getChildAt(0) as EditText
            editText.isFocusable = false
            editText.inputType = InputType.TYPE_NULL

            picker.minValue = 0
            // An empty list gives maxValue -1, which NumberPicker rejects with an exception, so
            // the same catch applies.
            picker.maxValue = values.size - 1
            picker.setFormatter(pickerFormatter)
            picker.invalidate()

            btnOk.setOnClickListener {
                // With values ["50 L", "100 L"] and the second row showing, onSelect receives 1.
                barrelDialogPickerListener?.onSelect(picker.value)
                dismiss()
            }

            btnCancel.setOnClickListener {
                dismiss()
            }

            fixPickerFormatting(picker)
        } catch (ignored: Exception) {
        }

        return v
    }

    // Clears the input filters of the picker's internal text field via reflection
    private fun fixPickerFormatting(picker: NumberPicker) {
        try {
            // getDeclaredField throws if the platform's NumberPicker has no such private field;
            // the catch below only logs it.
            val selectorWheelPaintField: Field = NumberPicker::class.java.getDeclaredField("mInputText")
            selectorWheelPaintField.isAccessible = true
            (selectorWheelPaintField.get(picker) as EditText).filters = arrayOf<InputFilter>()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    interface BarrelDialogPickerListener {
        fun onSelect(position: Int)
    }
}
