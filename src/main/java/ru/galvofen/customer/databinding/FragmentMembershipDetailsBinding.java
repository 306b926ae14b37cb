/*
 * Data-binding base for the membership details layout, exposing its TabLayout and ViewPager as
 * final fields. It declares no variables, so the binding only supplies views. Its static factories
 * match those of the membership about binding and reach ViewDataBinding with the
 * fragment_membership_details layout id.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.galvofen.customer.R;

public abstract class FragmentMembershipDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes views that were already found; this class does not look them up itself.
   */
  protected FragmentMembershipDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMembershipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload below takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_membership_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMembershipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds getRoot() to its hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_membership_details, null, false, component);
  }

  public static FragmentMembershipDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the fragment_membership_details layout for the cast to succeed.
    return (FragmentMembershipDetailsBinding)bind(component, view, R.layout.fragment_membership_details);
  }
}
