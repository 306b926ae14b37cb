/*
 * Gives typed access to the fragment_notifications layout through Android data binding. The static
 * inflate and bind methods inflate the layout or attach to views already inflated from it, and
 * return this type. The binding holds a progress bar, the notification list and a swipe-refresh
 * container, all final and found before the constructor runs. It also keeps the notifications view
 * model, which the concrete subclass stores through the abstract setViewModel. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.notifications.NotificationsViewModel;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {

    /**
     * Progress bar found in the layout; this class sets no visibility on it.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The list arrives without an adapter from this class; the holder of the binding must set one.
     */
    @NonNull
    public final RecyclerView rvNotifications;

    /**
     * Refresh container whose listener and refreshing state this class leaves unset.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Written only by the subclass's setViewModel; getViewModel returns it as soon as it is
     * stored, before any rebind.
     */
    @Bindable
    protected NotificationsViewModel mViewModel;

    protected FragmentNotificationsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ProgressBar progressBar, RecyclerView rvNotifications,
        SwipeRefreshLayout swipeRefresh) {
        // The local field count sets how many observable values the subclass may register with the
        // base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.rvNotifications = rvNotifications;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

    @Nullable
    public NotificationsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root view stays detached for the
        // caller to place.
        return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
    }
    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the library creates for a view that was
        // already inflated from this layout.
        return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
    }
}
