/*
 * Declares the abstract base for the activity details screen's data binding. It holds final
 * references to the layout's views and the bindable UserActivityDetailsViewModel, while a subclass
 * supplies setViewModel and the binding logic. The static inflate and bind methods create a
 * binding for layout fragment_user_activity_details, or attach one to an existing view. They use
 * the default DataBindingUtil component unless one is given, and return the result typed as this
 * class.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.bottomTabs.home.userActivityDetails.UserActivityDetailsViewModel;
import ru.galvofen.customer.widgets.ActionCard;

public abstract class FragmentUserActivityDetailsBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final ActionCard acAge;
    @NonNull
    public final ActionCard acEmployee;
    @NonNull
    public final ActionCard acGym;
    @NonNull
    public final ActionCard acOnlyMembers;
    @NonNull
    public final ActionCard acPreBooked;
    @NonNull
    public final ActionCard acRoom;
    @NonNull
    public final ActionCard acStudentLevel;
    @NonNull
    public final ActionCard acWithParents;
    @NonNull
    public final View anchor;
    @NonNull
    public final Button btnAction;
    @NonNull
    public final Button btnBroadcast;
    @NonNull
    public final LinearLayout parametersLayout;
    @NonNull
    public final LinearLayout paymentLayout;
    @NonNull
    public final RecyclerView rvServices;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDayName;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTime;

    /**
     * Bindable, so property-change notifications can refer to it. Nothing in this class assigns
     * it, so getViewModel returns whatever a subclass stored, or null before that.
     */
    @Bindable
    protected ru.galvofen.customer.screens.bottomTabs.home.userActivityDetails.UserActivityDetailsViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
     * subclass can register. The view arguments are stored as given.
     */
    protected FragmentUserActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionCard acAge, ActionCard acEmployee, ActionCard acGym, ActionCard acOnlyMembers
        , ActionCard acPreBooked, ActionCard acRoom, ActionCard acStudentLevel
        , ActionCard acWithParents, View anchor, Button btnAction, Button btnBroadcast
        , LinearLayout parametersLayout, LinearLayout paymentLayout, RecyclerView rvServices
        , TextView tvDate, TextView tvDayName, TextView tvDuration, TextView tvPrice, TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acAge = acAge;
        this.acEmployee = acEmployee;
        this.acGym = acGym;
        this.acOnlyMembers = acOnlyMembers;
        this.acPreBooked = acPreBooked;
        this.acRoom = acRoom;
        this.acStudentLevel = acStudentLevel;
        this.acWithParents = acWithParents;
        this.anchor = anchor;
        this.btnAction = btnAction;
        this.btnBroadcast = btnBroadcast;
        this.parametersLayout = parametersLayout;
        this.paymentLayout = paymentLayout;
        this.rvServices = rvServices;
        this.tvDate = tvDate;
        this.tvDayName = tvDayName;
        this.tvDuration = tvDuration;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
    }

    /**
     * Subclasses store the view model and schedule a rebind of the views that depend on it.
     */
    public abstract void setViewModel(@Nullable UserActivityDetailsViewModel ViewModel);

    @Nullable
    public ru.galvofen.customer.screens.bottomTabs.home.userActivityDetails.UserActivityDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. Either way, the returned
     * binding wraps the inflated layout's root view.
     */
    @NonNull
    public static FragmentUserActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentUserActivityDetailsBinding>inflateInternal(inflater, R.layout.fragment_user_activity_details, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the layout's root is not added to any view
     * group.
     */
    @NonNull
    public static FragmentUserActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentUserActivityDetailsBinding>inflateInternal(inflater, R.layout.fragment_user_activity_details, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from this layout instead of inflating a new
     * one.
     */
    @NonNull
    public static FragmentUserActivityDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind returns a ViewDataBinding, so the result is cast to this layout's
        // binding type.
        return (FragmentUserActivityDetailsBinding)bind(component, view, R.layout.fragment_user_activity_details);
    }
}
