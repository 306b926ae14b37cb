/*
 * Abstract data binding for the extend_freeze_bottom_sheet layout, exposing its bottom sheet
 * container and action button along with a bindable MembershipFreezeViewModel. Every inflate and
 * bind overload passes this layout's id to the ViewDataBinding base class, and a concrete subclass
 * supplies setViewModel.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.membership.membershipFreeze.MembershipFreezeViewModel;

public abstract class ExtendFreezeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final Button btnAction;

  /**
   * Backing field for getViewModel; only subclasses write it, through setViewModel, and it stays
   * null until then.
   */
  @Bindable
  protected MembershipFreezeViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class, which sizes its table of observed fields
   * from it.
   */
  protected ExtendFreezeBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, Button btnAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnAction = btnAction;
  }

  public abstract void setViewModel(@Nullable MembershipFreezeViewModel viewModel);

  @Nullable
  public MembershipFreezeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ExtendFreezeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers of the non-deprecated overload need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtendFreezeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding the library creates for it,
    // cast to this type.
    return ViewDataBinding.<ExtendFreezeBottomSheetBinding>inflateInternal(inflater, R.layout.extend_freeze_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ExtendFreezeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtendFreezeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExtendFreezeBottomSheetBinding>inflateInternal(inflater, R.layout.extend_freeze_bottom_sheet, null, false, component);
  }

  @NonNull
  public static ExtendFreezeBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExtendFreezeBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's protected static bind with this layout id, then narrows the result
    // to this type.
    return (ExtendFreezeBottomSheetBinding)bind(component, view, R.layout.extend_freeze_bottom_sheet);
  }
}
