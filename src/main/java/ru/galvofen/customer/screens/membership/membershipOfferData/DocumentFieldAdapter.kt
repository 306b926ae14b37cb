/*
 * Shows document fields as editable cards and writes user input back into the field objects
 * themselves, so the items list also serves as the form's data. getItemViewType maps each field's
 * type to a view type, onCreateViewHolder picks a text or date holder for it, and onBindViewHolder
 * fills that holder. Text fields update their value on every keystroke. Date fields hand a
 * callback to the host's DatePickerListener, which returns the chosen day.
 */
package ru.galvofen.customer.screens.membership.membershipOfferData

import android.app.DatePickerDialog
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.galvofen.customer.R
import ru.galvofen.customer.models.OfferDataDocumentField
import ru.galvofen.customer.models.OfferDataFieldType
import ru.galvofen.customer.utils.DateTime
import ru.galvofen.customer.utils.setTxtColor
import ru.galvofen.customer.widgets.EditTextCard

class DocumentFieldAdapter(private var items: ArrayList<OfferDataDocumentField>, private val datePickerListener: DatePickerListener?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val VIEW_TYPE_STRING = 1
    private val VIEW_TYPE_NUMBER = 2
    private val VIEW_TYPE_DATE = 3
    private val VIEW_TYPE_BOOLEAN = 4

    /**
     * Every view type inflates the same card layout. Only date fields get DatePickerHolder; number
     * and boolean fields fall through to the plain text holder with text input.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_STRING) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_edit_text_card, parent, false)
            return EditTextStringHolder(view)
        }

        if(viewType == VIEW_TYPE_DATE) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_edit_text_card, parent, false)
            return DatePickerHolder(view)
        }

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_edit_text_card, parent, false)
        return EditTextStringHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        when(items[position].type) {
            OfferDataFieldType.string -> return VIEW_TYPE_STRING
            OfferDataFieldType.number -> return VIEW_TYPE_NUMBER
            OfferDataFieldType.date -> return VIEW_TYPE_DATE
            // A field with no type is treated as text, and any type other than the three listed
            // maps to the boolean view type.
            null -> return VIEW_TYPE_STRING
            else -> return VIEW_TYPE_BOOLEAN
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is EditTextStringHolder)
            holder.bindView(items[position], position)

        if(holder is DatePickerHolder)
            holder.bindView(items[position], datePickerListener, position)
    }

    /**
     * Sorts the passed list in place by order, so the caller's own list is reordered too.
     */
    fun setItems(items: ArrayList<OfferDataDocumentField>) {
        this.items = items

        if(items.size > 1)
            items.sortBy { it.order }

        notifyDataSetChanged()
    }

    class EditTextStringHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var watcher: TextWatcher? = null

        fun bindView(item: OfferDataDocumentField, position: Int) {
            val itemView = itemView as EditTextCard
            // Removes the previous binding's watcher before new text is set. Otherwise, setting
            // text on a recycled card would run the old watcher and overwrite the value of the
            // field that card showed before.
            watcher?.let { itemView.value.removeTextChangedListener(it) }
            itemView.setTitleText(item.name)
            itemView.setValueHint(itemView.context.getString(R.string.offer_data_text_input_placeholder))

            itemView.setValueText(item.value)
            itemView.value.inputType = InputType.TYPE_CLASS_TEXT

            if(item.required == true && item.value.isNullOrEmpty())
                itemView.title.setTxtColor(R.color.red)

            watcher = object: TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Writes straight into the bound field, so the edit survives when the card
                    // scrolls away and is rebound.
                    item.value = p0.toString()

                    if(p0.isNullOrEmpty() && item.required == true)
                        itemView.title.setTxtColor(R.color.red)
                    else
                        itemView.title.setTxtColor(R.color.textLight)
                }
            }.also { itemView.value.addTextChangedListener(it) }

            // Only the first row shows the top separator.
            itemView.topSeparator.visibility = if(position > 0) View.GONE else View.VISIBLE
        }
    }

    class DatePickerHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindView(item: OfferDataDocumentField, datePickerListener: DatePickerListener?, position: Int) {
            val itemView = itemView as EditTextCard
            itemView.setTitleText(item.name)
            itemView.setValueHint(itemView.context.getString(R.string.offer_data_text_input_placeholder))

            itemView.value.apply {
                // A non-focusable field cannot open the keyboard, so a tap only triggers the
                // picker handlers below.
                isFocusable = false
            }

            if(item.required == true && item.value.isNullOrEmpty())
                itemView.title.setTxtColor(R.color.red)

            // Holds the parsed stored value so the picker can open on it. It stays null when the
            // field has no value.
            var date: DateTime? = null

            item.value?.let {
                date = DateTime(it)
                itemView.setValueText(date?.toString("dd MMMM yyyy"))
            }

            itemView.setOnClickListener {
                // The dialog reports months from zero, hence the plus one: picking the third month
                // arrives as 2 and is stored as month 3. The value is kept in the
                // yyyy-MM-dd'T'HH:mm:ss pattern but shown as day, month name and year.
                datePickerListener?.onClick(date, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    val v = DateTime(year, month + 1, dayOfMonth)
                    item.value = v.toString("yyyy-MM-dd'T'HH:mm:ss")
                    itemView.setValueText(v.toString("dd MMMM yyyy"))

                    itemView.title.setTxtColor(R.color.textLight)
                })
            }

            // The value field gets the same handler, so a tap on either the card or the field
            // opens the picker.
            itemView.value.setOnClickListener {
                datePickerListener?.onClick(date, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    val v = DateTime(year, month + 1, dayOfMonth)
                    item.value = v.toString("yyyy-MM-dd'T'HH:mm:ss")
                    itemView.setValueText(v.toString("dd MMMM yyyy"))

                    itemView.title.setTxtColor(R.color.textLight)
                })
            }

            itemView.topSeparator.visibility = if(position > 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * Implemented by the host to show a date picker. date is the field's current value or null,
     * and dateSetListener must receive the chosen day for the field to update.
     */
    interface DatePickerListener {
        fun onClick(date: DateTime?, dateSetListener: DatePickerDialog.OnDateSetListener)
    }
}
