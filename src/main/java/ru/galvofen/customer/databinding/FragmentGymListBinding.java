/*
 * Declares the typed binding for the fragment_gym_list layout. It exposes a bottom sheet
 * container, a map view and the gyms RecyclerView as final fields, and it holds the
 * GymsTabViewModel for the layout's expressions. Every static inflate and bind factory resolves to
 * that layout resource through ViewDataBinding, and setViewModel is left to a concrete subclass.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.bottomTabs.gyms.GymsTabViewModel;

public abstract class FragmentGymListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvGyms;

  /**
   * Model for the layout expressions; null until setViewModel is called, and getViewModel returns
   * null until then.
   */
  @Bindable
  protected GymsTabViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the three views come from
   * its mapped view array.
   */
  protected FragmentGymListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, MapView mapView, RecyclerView rvGyms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.mapView = mapView;
    this.rvGyms = rvGyms;
  }

  @Nullable
  public GymsTabViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable GymsTabViewModel viewModel);

  /**
   * When attachToRoot is false, root only supplies layout parameters and the view stays detached.
   */
  @NonNull
  public static FragmentGymListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGymListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGymListBinding>inflateInternal(inflater, R.layout.fragment_gym_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root gets no layout parameters from one.
   */
  @NonNull
  public static FragmentGymListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGymListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGymListBinding>inflateInternal(inflater, R.layout.fragment_gym_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_gym_list instead of inflating a new one.
   */
  public static FragmentGymListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a caller pass a binding component other than the default that the
   * one-argument bind uses.
   */
  @Deprecated
  public static FragmentGymListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGymListBinding)bind(component, view, R.layout.fragment_gym_list);
  }
}
