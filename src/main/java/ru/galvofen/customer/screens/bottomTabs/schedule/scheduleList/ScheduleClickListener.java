package ru.galvofen.customer.screens.bottomTabs.schedule.scheduleList;

import ru.galvofen.customer.models.Schedule;

// Internal synthetic wrapper class for lambdas used as listeners
public final class ScheduleClickListener implements android.view.View.OnClickListener {
    public final Schedule f$0;
    public final ru.galvofen.customer.screens.bottomTabs.schedule.scheduleList.ScheduleFragment f$1;
    public final ScheduleFragmentScheduleAdapterClosure f$2;
    public final android.view.View f$3;
    public final int f$4;
    public final ru.galvofen.customer.utils.BaseRecyclerAdapter f$5;
    public /* synthetic */ ScheduleClickListener(Schedule schedule, ru.galvofen.customer.screens.bottomTabs.schedule.scheduleList.ScheduleFragment scheduleFragment, ScheduleFragmentScheduleAdapterClosure scheduleFragment$scheduleAdapter$1, android.view.View view, int i, ru.galvofen.customer.utils.BaseRecyclerAdapter baseRecyclerAdapter) {
        this.f$0 = schedule;
        this.f$1 = scheduleFragment;
        this.f$2 = scheduleFragment$scheduleAdapter$1;
        this.f$3 = view;
        this.f$4 = i;
        this.f$5 = baseRecyclerAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        this.f$2.onActionClicked(this.f$0, this.f$3, this.f$4, this.f$5);
    }
}
