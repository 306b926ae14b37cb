/*
 * Abstract binding for the fragment_dashboard layout: it holds final references to its cards,
 * buttons, images, texts, list, refresh layout and banner pager, plus a bindable
 * DashboardViewModel. The subclass locates each view and passes it to the constructor, which
 * stores it once. The static inflate and bind overloads without a component supply the default
 * component and delegate to the deprecated overloads, which name the layout id.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.bottomTabs.home.dashboard.DashboardViewModel;
import ru.galvofen.customer.widgets.ActionCard;
import ru.galvofen.customer.widgets.BubbleCard;

public abstract class FragmentDashboardBinding extends ViewDataBinding {

    @NonNull
    public final ActionCard acBookingGroup;

    @NonNull
    public final ActionCard acBookingPersonal;

    @NonNull
    public final ActionCard acShowDebts;

    @NonNull
    public final BubbleCard bcAuth;

    @NonNull
    public final BubbleCard bcVisitBooking;

    @NonNull
    public final Button btnGames;

    @NonNull
    public final Button btnPolls;

    @NonNull
    public final ConstraintLayout gamesLayout;

    @NonNull
    public final ImageView imgBooking;

    @NonNull
    public final ImageView imgPoll;

    @NonNull
    public final ImageView imgAction;

    @NonNull
    public final ImageView imgService;

    @NonNull
    public final ConstraintLayout pollsLayout;

    @NonNull
    public final RecyclerView rvSections;

    /**
     * Typed as plain View, so callers get only View methods without a cast.
     */
    @NonNull
    public final View pbDashboard;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvGameDescription;

    @NonNull
    public final TextView tvGameTitle;

    @NonNull
    public final TextView tvPollsDescription;

    @NonNull
    public final TextView tvPollsTitle;

    @NonNull
    public final TextView tvServiceDate;

    @NonNull
    public final TextView tvActionsTitle;

    @NonNull
    public final TextView tvShowAll;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTrainer;

    @NonNull
    public final ViewPager2 vpBanners;

    /**
     * Set by the subclass's setViewModel and returned by getViewModel.
     */
    @Bindable
    protected DashboardViewModel mViewModel;

    /**
     * Arguments are assigned by position; many share a type (twelve TextViews, four ImageViews),
     * so a swapped order in the subclass would still compile but bind the wrong views.
     */
    protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionCard acBookingGroup, ActionCard acBookingPersonal, ActionCard acShowDebts,
        BubbleCard bcAuth, BubbleCard bcVisitBooking, Button btnGames, Button btnPolls,
        ConstraintLayout gamesLayout, ImageView imgBooking, ImageView imgPoll, ImageView imgAction,
        ImageView imgService, ConstraintLayout pollsLayout, RecyclerView rvSections,
        View pbDashboard, SwipeRefreshLayout swipeRefresh, TextView tvAddress, TextView tvEndTime,
        TextView tvGameDescription, TextView tvGameTitle, TextView tvPollsDescription,
        TextView tvPollsTitle, TextView tvServiceDate, TextView tvActionsTitle, TextView tvShowAll,
        TextView tvStartTime, TextView tvTitle, TextView tvTrainer, ViewPager2 vpBanners) {
        // The local field count tells the base class how many observable slots to track for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.acBookingGroup = acBookingGroup;
        this.acBookingPersonal = acBookingPersonal;
        this.acShowDebts = acShowDebts;
        this.bcAuth = bcAuth;
        this.bcVisitBooking = bcVisitBooking;
        this.btnGames = btnGames;
        this.btnPolls = btnPolls;
        this.gamesLayout = gamesLayout;
        this.imgBooking = imgBooking;
        this.imgPoll = imgPoll;
        this.imgAction = imgAction;
        this.imgService = imgService;
        this.pollsLayout = pollsLayout;
        this.rvSections = rvSections;
        this.pbDashboard = pbDashboard;
        this.swipeRefresh = swipeRefresh;
        this.tvAddress = tvAddress;
        this.tvEndTime = tvEndTime;
        this.tvGameDescription = tvGameDescription;
        this.tvGameTitle = tvGameTitle;
        this.tvPollsDescription = tvPollsDescription;
        this.tvPollsTitle = tvPollsTitle;
        this.tvServiceDate = tvServiceDate;
        this.tvActionsTitle = tvActionsTitle;
        this.tvShowAll = tvShowAll;
        this.tvStartTime = tvStartTime;
        this.tvTitle = tvTitle;
        this.tvTrainer = tvTrainer;
        this.vpBanners = vpBanners;
    }

    /**
     * Implementations store the model and request a rebind of the views.
     */
    public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

    @Nullable
    public DashboardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_dashboard and returns the binding built for it; attachToRoot decides
        // whether root receives the view.
        return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the root view.
        return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
    }
    @NonNull
    public static FragmentDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_dashboard.
        return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
    }
}
