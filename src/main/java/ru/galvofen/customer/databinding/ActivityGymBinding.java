/*
 * Declares the binding for the gym screen layout: one final field per view with an id in
 * activity_gym, plus a bindable GymViewModel that a concrete subclass stores through setViewModel.
 * Static inflate and bind helpers all resolve R.layout.activity_gym. The non-deprecated helpers
 * pass DataBindingUtil's default component to the deprecated overloads, which take an explicit
 * component and call into ViewDataBinding.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.gym.GymViewModel;
import ru.galvofen.customer.widgets.ActionCard;

/**
 * Holds only the view references and the model field; a subclass supplies the logic that stores
 * the model and rebinds.
 */
public abstract class ActivityGymBinding extends ViewDataBinding {
  @NonNull
  public final ActionCard acSchedule;

  @NonNull
  public final RelativeLayout depGroup;

  @NonNull
  public final LinearLayout departmentExpandableLayout;

  @NonNull
  public final LinearLayout departmentMainLayout;

  @NonNull
  public final ConstraintLayout departmentsLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final FlexboxLayout metroLayout;

  @NonNull
  public final RecyclerView rvGymServices;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected GymViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observables the subclass can
   * register. Each view argument is assigned to the field of the same name.
   */
  protected ActivityGymBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionCard acSchedule, RelativeLayout depGroup, LinearLayout departmentExpandableLayout,
      LinearLayout departmentMainLayout, ConstraintLayout departmentsLayout,
      FrameLayout frameLayout, ImageView imagePhone, ImageView imgLogo,
      CollapsingToolbarLayout mainCollapsing, MapView mapView, FlexboxLayout metroLayout,
      RecyclerView rvGymServices, TabLayout tabDots, Toolbar toolbar, TextView tvAddress,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acSchedule = acSchedule;
    this.depGroup = depGroup;
    this.departmentExpandableLayout = departmentExpandableLayout;
    this.departmentMainLayout = departmentMainLayout;
    this.departmentsLayout = departmentsLayout;
    this.frameLayout = frameLayout;
    this.imagePhone = imagePhone;
    this.imgLogo = imgLogo;
    this.mainCollapsing = mainCollapsing;
    this.mapView = mapView;
    this.metroLayout = metroLayout;
    this.rvGymServices = rvGymServices;
    this.tabDots = tabDots;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the concrete binding can store the model, mark its own dirty state and request a
   * rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable GymViewModel viewModel);

  @Nullable
  public GymViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityGymBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent view and nothing attached.
   */
  @NonNull
  public static ActivityGymBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated; it must come from activity_gym, because that layout id
   * is fixed here.
   */
  @NonNull
  public static ActivityGymBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGymBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding created for it, typed
    // through the explicit type argument.
    return ViewDataBinding.<ActivityGymBinding>inflateInternal(inflater, R.layout.activity_gym, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGymBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGymBinding>inflateInternal(inflater, R.layout.activity_gym, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGymBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's component-first bind with the fixed layout id and casts the
    // result to this class.
    return (ActivityGymBinding)bind(component, view, R.layout.activity_gym);
  }
}
