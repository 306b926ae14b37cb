/*
 * Fills each schedule row when the list adapter loads it, and handles the row's clicks. A row
 * shows the time span, service, date header, address, trainer, free places, paid and booked marks,
 * and an action button. The button's text and color depend on whether the user is already
 * recorded, may record, and how many places are left. Tapping the button signs up through
 * setRegistrationSchedule when that is possible; otherwise, and for a tap on the row itself, the
 * schedule goes to setSelectedSchedule.
 */
package ru.galvofen.customer.screens.bottomTabs.schedule.scheduleList

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.galvofen.customer.R
import ru.galvofen.customer.models.ListViewType
import ru.galvofen.customer.models.Profile
import ru.galvofen.customer.models.Schedule
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.DateTime
import ru.galvofen.customer.utils.setColoredText
import ru.galvofen.customer.utils.setTxtColor

class ScheduleItemViewListener(private val fragment: ScheduleFragment) : BaseRecyclerAdapter.OnViewLoadedListener {
    
    override fun onViewLoaded(itemView: View, item: Any, itemPosition: Int, owner: BaseRecyclerAdapter) {
        val data = item as Schedule
    
        itemView.findViewById<TextView>(R.id.tvStartTime).text = data.date.toString("HH:mm")
        // End time is the start plus duration minutes, so 18:30 with 45 minutes shows 19:15.
        itemView.findViewById<TextView>(R.id.tvEndTime).text = data.date.addMinute(data.duration).toString("HH:mm")
        itemView.findViewById<TextView>(R.id.tvTitle).text = data.service.name
    
        itemView.findViewById<TextView>(R.id.tvDate).text = data.startDate.toString("dd MMMM")
        itemView.findViewById<TextView>(R.id.tvDayName).text = data.startDate.toString("EEEE")
        // Today's date is shown in blue and other days in the dark text color.
        if (data.startDate.isToday()) {
            itemView.findViewById<TextView>(R.id.tvDate).setTxtColor(R.color.blue)
        } else {
            itemView.findViewById<TextView>(R.id.tvDate).setTxtColor(R.color.textDark)
        }
        if (fragment.viewModel.viewType.value == ListViewType.ListView) {
            // In list view, only the first schedule of each day shows the date and day name, found
            // by comparing with the previous item, which must also be a Schedule. In any other
            // view type they are always hidden.
            if (itemPosition > 0 && (owner.items[itemPosition - 1] as Schedule).startDate.isSameDay(data.startDate)) {
                itemView.findViewById<TextView>(R.id.tvDate).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tvDayName).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.tvDate).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvDayName).visibility = View.VISIBLE
            }
        } else {
            itemView.findViewById<TextView>(R.id.tvDate).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvDayName).visibility = View.GONE
        }
        
        // The gym name is shown in dark text, followed by the room name in light text when there
        // is a room.
        val addressParts = arrayListOf<Pair<String, Int>>()
        addressParts.add(Pair(data.gym.name, R.color.textDark))
        if (data.room != null)
            addressParts.add(Pair(", ${data.room!!.name}", R.color.textLight))
        
        itemView.findViewById<TextView>(R.id.tvAddress).setColoredText(addressParts)
        // An empty trainer name hides the trainer line.
        if (data.employee.fullName.isEmpty()) {
            itemView.findViewById<TextView>(R.id.tvTrainer).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.tvTrainer).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvTrainer).text = data.employee.fullName
        }
        // Made visible first, so that only the -1 case below hides it, whatever state the view was
        // in before.
        itemView.findViewById<TextView>(R.id.tvPlaces).visibility = View.VISIBLE
        // -1 hides the count, any other non-zero value shows the places-left plural, and 0 shows
        // the no-places text.
        when {
            data.availablePlaces == -1 -> itemView.findViewById<TextView>(R.id.tvPlaces).visibility = View.GONE
            data.availablePlaces != 0 -> itemView.findViewById<TextView>(R.id.tvPlaces).text =
                    fragment.resources.getQuantityString(R.plurals.schedule_plural_places_left, data.availablePlaces, data.availablePlaces)
            else -> itemView.findViewById<TextView>(R.id.tvPlaces).text = fragment.getString(R.string.schedule_no_places_title)
        }
    
        itemView.findViewById<TextView>(R.id.btnAction).apply {
            // The button goes through onActionClicked, so it can sign up instead of only opening
            // the schedule.
            setOnClickListener { onActionClicked(data, itemView, itemPosition, owner) }
        }
        itemView.findViewById<ImageView>(R.id.imgPaid).visibility = if (data.isPrePaid) View.VISIBLE else View.GONE
        itemView.findViewById<ImageView>(R.id.imgBooked).visibility = if (data.isPreBooked) View.VISIBLE else View.GONE
    
    
        // Branches are checked in order and the first match wins. A recorded row always says so in
        // blue. An unrecorded row that can record shows the red record text when places are
        // unknown or above zero. An unrecorded row that cannot record shows closed if its start
        // has passed, and no online record otherwise. Example: canRecord true with 0 places skips
        // every earlier branch and ends at the no-places text.
        when {
            !data.recorded && data.canRecord && data.availablePlaces == -1 -> {
                // Если нет информации по кол-ву свободных мест - то разрешаем запись
                itemView.findViewById<TextView>(R.id.btnAction).text = fragment.getString(R.string.schedule_record_title)
                itemView.findViewById<TextView>(R.id.btnAction).setTextColor(ContextCompat.getColor(itemView.context, R.color.red))
            }
            !data.recorded && data.canRecord && data.availablePlaces > 0 -> {
                itemView.findViewById<TextView>(R.id.btnAction).text = fragment.getString(R.string.schedule_record_title)
                itemView.findViewById<TextView>(R.id.btnAction).setTextColor(ContextCompat.getColor(itemView.context, R.color.red))
            }
            data.recorded && data.availablePlaces != -1 -> {
                itemView.findViewById<TextView>(R.id.btnAction).text = fragment.getString(R.string.schedule_you_recorded_title)
                itemView.findViewById<TextView>(R.id.btnAction).setTextColor(ContextCompat.getColor(itemView.context, R.color.blue))
            }
            data.recorded && data.availablePlaces == -1 -> {
                itemView.findViewById<TextView>(R.id.btnAction).text = fragment.getString(R.string.schedule_you_recorded_title)
                itemView.findViewById<TextView>(R.id.btnAction).setTextColor(ContextCompat.getColor(itemView.context, R.color.blue))
            }
            // This branch must come before the general cannot-record branch, or past classes would
            // show no online record instead of closed.
            !data.recorded && !data.canRecord && data.date.inMillis < DateTime.now().inMillis -> {
                itemView.findViewById<TextView>(R.id.btnAction).text = fragment.getString(R.string.schedule_record_is_closed_title)
                itemView.findViewById<TextView>(R.id.btnAction).setTextColor(ContextCompat.getColor(itemView.context, R.color.gray))
            }
            !data.recorded && !data.canRecord -> {
                itemView.findViewById<TextView>(R.id.btnAction).text = fragment.getString(R.string.schedule_no_online_record_title)
                itemView.findViewById<TextView>(R.id.btnAction).setTextColor(ContextCompat.getColor(itemView.context, R.color.gray))
            }
            !data.recorded && data.availablePlaces == 0 -> {
                itemView.findViewById<TextView>(R.id.btnAction).text = fragment.getString(R.string.schedule_no_places_title)
                itemView.findViewById<TextView>(R.id.btnAction).setTextColor(ContextCompat.getColor(itemView.context, R.color.gray))
            }
        }
    }
    
    // The action button signs up for the class, or opens it if that cannot be done (also called by ScheduleClickListener)
    fun onActionClicked(data: Schedule, itemView: View, itemPosition: Int, owner: BaseRecyclerAdapter) {
        // Sign-up only happens for a schedule that allows recording and is not yet recorded, and
        // only when the profile is not unauthorized; a null profile also passes that check.
        if (data.canRecord && !data.recorded) {
            val userProfile = fragment.viewModel.userProfile.value as Profile?
            if (userProfile?.status != Profile.ProfileState.unauthorized) {
                fragment.viewModel.setRegistrationSchedule(data)
                return
            }
        }
        // Every other case falls back to selecting the schedule, the same as a tap on the row.
        onViewClicked(itemView, data, itemPosition, owner)
    }

    override fun onViewClicked(itemView: View, item: Any, itemPosition: Int, owner: BaseRecyclerAdapter) {
        fragment.viewModel.setSelectedSchedule(item as Schedule)
    }
}
