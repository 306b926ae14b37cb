/*
 * Draws one week as a row of day cells, inflating an item_day view for each day into daysLayout on
 * every bind. Each cell starts from default colours and no background. A fixed series of checks
 * then changes it: weekend, today, empty, debt, selected, and selected with debt. Where two checks
 * touch the same property, the later one wins. Each cell passes clicks to the listener with its
 * own day.
 */
package ru.galvofen.customer.adapters

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_day.view.*
import kotlinx.android.synthetic.main.item_horizontal_week_view.view.*
import ru.galvofen.customer.R
import ru.galvofen.customer.utils.DateTime
import java.util.Calendar

class HorizontalCalendarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(week: Week, onDayClickListener: OnDayClickListener, selectedDay: DateTime) {
        // Old cells are cleared first; a recycled row would otherwise keep the previous week's
        // days next to the new ones.
        itemView.daysLayout.removeAllViewsInLayout()
        week.days.forEach { day ->
            val v = LayoutInflater.from(itemView.context).inflate(
                R.layout.item_day, itemView.daysLayout, false
            )
            v.dayName.text = day.toString("EE")
            v.dayNumber.text = day.toString("dd")
            // Default state is dark text and no circle, which the checks below may overwrite in
            // order.
            v.dayNumber.setTextColor(ContextCompat.getColor(itemView.context, R.color.textDark))
            v.dayName.setTextColor(ContextCompat.getColor(itemView.context, R.color.textDark))
            v.dayNumber.background = null

            // Weekend days get a light day name but keep the default number colour.
            if (day.calendar()?.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || day.calendar()
                    ?.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
            ) {
                v.dayName.setTextColor(ContextCompat.getColor(itemView.context, R.color.textLight))
            }

            // Today turns both texts blue, which overrides the light weekend name.
            if (day.isToday()) {
                v.dayNumber.setTextColor(ContextCompat.getColor(itemView.context, R.color.blue))
                v.dayName.setTextColor(ContextCompat.getColor(itemView.context, R.color.blue))
            }

            // An empty day greys only the number, which also overrides today's blue number.
            if (day.empty) {
                v.dayNumber.setTextColor(ContextCompat.getColor(itemView.context, R.color.gray))
            }

            // A debt day gets a red outline circle, unless a later check replaces it.
            if (day.hasDebt) {
                v.dayNumber.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.circle_red_stroke)
            }

            // The selected day gets a filled blue circle with textOverImage text, replacing any
            // red outline set for debt.
            if (day.isSameDay(selectedDay)) {
                v.dayNumber.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.circle_blue)
                v.dayNumber.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.textOverImage
                    )
                )
            }

            // A selected day with debt ends with a filled red circle instead of the blue one. For
            // example, a selected debt day shows filled red, while an unselected debt day keeps
            // only the red outline.
            if (day.isSameDay(selectedDay) && day.hasDebt) {
                v.dayNumber.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.circle_red)
                v.dayNumber.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.textOverImage
                    )
                )
            }

            if (day.hasVisit) {
                v.visit.visibility = View.VISIBLE
            } else {
                v.visit.visibility = View.GONE
            }

            // The lambda captures this loop's day, so each cell reports its own date.
            v.dayLayout.setOnClickListener {
                onDayClickListener.onDayClick(day)
            }

            itemView.daysLayout.addView(v)
        }
    }
}
