/*
 * Drives a floating date hint over the schedule list. While the list scrolls, the hint shows the
 * start date of the first visible item when that item is a Schedule. The hint fades in when a drag
 * begins, and it fades out and hides 300 ms after scrolling goes idle.
 */
package ru.galvofen.customer.screens.bottomTabs.schedule.scheduleList

import android.view.View
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.galvofen.customer.R
import ru.galvofen.customer.models.Schedule

class ScheduleDateHintScrollListener(
    private val fragment: ScheduleFragment,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // An empty adapter leaves the hint untouched.
        if (fragment.scheduleAdapter.items.size > 0) {
            val firstItem = fragment.scheduleAdapter.getItem(layoutManager.findFirstVisibleItemPosition())
            // Other item types keep the previous hint text.
            if (firstItem is Schedule) {
                firstItem?.let {
                    fragment.binding.tvDateHint.text = it.startDate.toString("dd MMMM")
                }
            }

        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only a user drag shows the hint; settling or programmatic scrolling alone does not make
        // it visible.
        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.binding.tvDateHint.visibility = View.VISIBLE
            fragment.binding.tvDateHint.animation = AnimationUtils.loadAnimation(recyclerView.context, R.anim.fade_in)
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Hiding is delayed so the hint stays readable for a moment after the list stops.
            fragment.binding.tvDateHint.postDelayed({
                fragment.binding.tvDateHint.animation = AnimationUtils.loadAnimation(recyclerView.context, R.anim.fade_out)
                fragment.binding.tvDateHint.visibility = View.GONE
            }, 300)

        }
    }
}
