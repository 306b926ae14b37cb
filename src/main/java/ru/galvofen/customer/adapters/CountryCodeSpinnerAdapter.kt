/*
 * Supplies CountryCode entries to a spinner, showing each entry's code in an item_country_code
 * row, both in the closed spinner and in its drop-down list. The list lives in items. Assigning a
 * new list or calling addItem redraws the spinner, but changing the list in place from outside
 * does not.
 */
package ru.galvofen.customer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import ru.galvofen.customer.R
import ru.galvofen.customer.models.CountryCode

class CountryCodeSpinnerAdapter(val context: Context, items: ArrayList<CountryCode>) :
    BaseAdapter() {

    /**
     * Assigning a whole new list notifies the spinner, so callers should swap lists through this
     * property.
     */
    var items: ArrayList<CountryCode> = items
        set(countryCodes) {
            field = countryCodes
            notifyDataSetChanged()
        }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    /**
     * Ids are plain positions, so an id does not follow its item when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Duplicates are detected by equality through contains. Adding the same code twice leaves one
     * entry and triggers no refresh.
     */
    fun addItem(countryCode: CountryCode) {
        if (!items.contains(countryCode)) {
            items.add(countryCode)
            notifyDataSetChanged()
        }
    }

    /**
     * Reuses convertView when the spinner offers one and inflates a new row otherwise.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        if (view == null) {
            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(R.layout.item_country_code, parent, false)
        }
        view?.findViewById<TextView>(R.id.tvTitle)?.text = items[position].code
        return view!!
    }

    /**
     * Draws the same row as the drop-down but hides the bottom separator, so the closed spinner
     * shows no line under its single row.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(R.layout.item_country_code, parent, false)
        }
        view?.findViewById<TextView>(R.id.tvTitle)?.text = items[position].code
        view?.findViewById<View>(R.id.separatorBottom)?.visibility = View.GONE
        return view!!
    }
}
