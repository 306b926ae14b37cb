/*
 * Declares the binding type for fragment_locker_rent, the layout used to rent a locker, holding a
 * LockerRentViewModel variable. It exposes cards for choosing a date, a gym, a locker and a room,
 * an editable card for the rental duration, and a LinearLayout holding actions. Static factories
 * inflate R.layout.fragment_locker_rent or wrap an existing view and cast the result to this type.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package ru.galvofen.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.R;

public abstract class FragmentLockerRentBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final ru.galvofen.customer.widgets.ActionCard acDateSelect;
    /**
     * Unlike the other selectors this is an EditTextCard, so the duration is entered as text
     * rather than picked from a card action.
     */
    @NonNull
    public final ru.galvofen.customer.widgets.EditTextCard acDurationSelect;
    @NonNull
    public final ru.galvofen.customer.widgets.ActionCard acGymSelect;
    @NonNull
    public final ru.galvofen.customer.widgets.ActionCard acLockerSelect;
    @NonNull
    public final ru.galvofen.customer.widgets.ActionCard acRoomSelect;
    /**
     * Container for the action views of the screen.
     */
    @NonNull
    public final android.widget.LinearLayout actionLayout;
    // variables
    @Bindable
    protected ru.galvofen.customer.screens.lockers.lockerRent.LockerRentViewModel mViewModel;

    /**
     * All six view references are set once here and never reassigned; _localFieldCount is the
     * number of observable slots the subclass tracks.
     */
    protected FragmentLockerRentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ru.galvofen.customer.widgets.ActionCard acDateSelect
        , @NonNull ru.galvofen.customer.widgets.EditTextCard acDurationSelect
        , @NonNull ru.galvofen.customer.widgets.ActionCard acGymSelect
        , @NonNull ru.galvofen.customer.widgets.ActionCard acLockerSelect
        , @NonNull ru.galvofen.customer.widgets.ActionCard acRoomSelect
        , @NonNull android.widget.LinearLayout actionLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acDateSelect = acDateSelect;
        this.acDurationSelect = acDurationSelect;
        this.acGymSelect = acGymSelect;
        this.acLockerSelect = acLockerSelect;
        this.acRoomSelect = acRoomSelect;
        this.actionLayout = actionLayout;
    }
    //getters and abstract setters
    public abstract void setViewModel(@Nullable ru.galvofen.customer.screens.lockers.lockerRent.LockerRentViewModel ViewModel);
    /**
     * Returns the last model passed to setViewModel, or null if none was set.
     */
    @Nullable
    public ru.galvofen.customer.screens.lockers.lockerRent.LockerRentViewModel getViewModel() {
        return mViewModel;
    }

    // static create and inflate methods
    @NonNull
    public static FragmentLockerRentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent; the caller must add the returned root to a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLockerRentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null; with attachToRoot true the new root is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLockerRentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while this layout id yields a binding of this type.
        return (FragmentLockerRentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_locker_rent, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentLockerRentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the parent-taking form with a null parent and no attachment.
        return (FragmentLockerRentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_locker_rent, null, false, component);
    }
    @NonNull
    public static FragmentLockerRentBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLockerRentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells bind which binding type to create for the view.
        return (FragmentLockerRentBinding)bind(component, view, R.layout.fragment_locker_rent);
    }
}
