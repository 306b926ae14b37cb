/*
 * Shows a list of Week objects in a RecyclerView, one week per row, and marks the selected day.
 * Each row is drawn by HorizontalCalendarViewHolder, which receives the week, the click listener
 * and selectedDay; changing selectedDay redraws every row. addWeek adds one week before the first
 * or after the last, so callers can grow the calendar as it scrolls.
 */
package ru.galvofen.customer.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.customer.R
import ru.galvofen.customer.utils.DateTime

class HorizontalCalendarAdapter(
    private var weeks: ArrayList<Week>,
    private var onDayClickListener: OnDayClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigns through the property setter, so this also redraws all rows.
     */
    fun setSelectedDay(day: DateTime) { selectedDay = day }
    var selectedDay = DateTime.now()
        /**
         * The JVM name is changed because the default setter name would clash with the
         * setSelectedDay function above.
         */
        @JvmName("selectedDay") set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Scans the weeks in order and returns the index of the first one containing the date, or null
     * when none does.
     */
    fun getItemPosition(dateTime: DateTime?): Int? {
        weeks.forEachIndexed { index, week ->
            if (week.containsDay(dateTime)) return index
        }
        return null
    }

    /**
     * A position outside the list prints the stack trace and yields null instead of throwing.
     */
    fun getItem(position: Int): Week? {
        return try {
            weeks[position]
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Replaces the contents of the adapter's own list in place, then redraws every row.
     */
    fun addItems(weeks: ArrayList<Week>) {
        this.weeks.clear()
        this.weeks.addAll(weeks)
        notifyDataSetChanged()
    }

    /**
     * Needs a non-empty list, because first() and last() throw otherwise. The new week is built
     * from the edge week's first day moved 7 days back (prepend) or 7 days forward (append).
     */
    fun addWeek(first: Boolean) {
        if (first) {
            val firstWeek = weeks.first().days[0]
            val newFirstWeek = Week(DateTime(firstWeek).addDay(-7))
            weeks.add(0, newFirstWeek)
            notifyItemInserted(0)
        } else {
            val lastWeek = weeks.last().days[0]
            val newLastWeek = Week(DateTime(lastWeek).addDay(7))
            weeks.add(newLastWeek)
            notifyItemInserted(weeks.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HorizontalCalendarViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_horizontal_week_view, parent, false)
        )
    }

    override fun getItemCount() = weeks.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as HorizontalCalendarViewHolder
        viewHolder.bind(weeks[position], onDayClickListener, selectedDay)
    }
}
