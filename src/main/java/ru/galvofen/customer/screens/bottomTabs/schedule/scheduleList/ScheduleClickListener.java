/*
 * Click handler for a schedule list row. It keeps the schedule, row view, position and adapter
 * given at construction, and on click it hands them to ScheduleItemViewListener.onActionClicked.
 */
package ru.galvofen.customer.screens.bottomTabs.schedule.scheduleList;

import ru.galvofen.customer.models.Schedule;

// Internal synthetic wrapper class for lambdas used as listeners
public final class ScheduleClickListener implements android.view.View.OnClickListener {
    public final Schedule schedule;
    public final ru.galvofen.customer.screens.bottomTabs.schedule.scheduleList.ScheduleFragment fragment;
    public final ScheduleItemViewListener listener;
    public final android.view.View itemView;
    /**
     * Fixed when the handler is built and not looked up again on click, so it is the row's
     * position at that moment.
     */
    public final int position;
    public final ru.galvofen.customer.utils.BaseRecyclerAdapter adapter;
    public /* synthetic */ ScheduleClickListener(Schedule schedule, ru.galvofen.customer.screens.bottomTabs.schedule.scheduleList.ScheduleFragment scheduleFragment, ScheduleItemViewListener listener, android.view.View itemView, int position, ru.galvofen.customer.utils.BaseRecyclerAdapter baseRecyclerAdapter) {
        this.schedule = schedule;
        this.fragment = scheduleFragment;
        this.listener = listener;
        this.itemView = itemView;
        this.position = position;
        this.adapter = baseRecyclerAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // Passes the stored row view, not the clicked view argument, together with the stored
        // schedule, position and adapter.
        this.listener.onActionClicked(this.schedule, this.itemView, this.position, this.adapter);
    }
}
