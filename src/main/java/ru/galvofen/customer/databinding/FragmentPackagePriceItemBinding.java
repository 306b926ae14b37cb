/*
 * Declares the typed view handles and the view-model slot for the package price item layout, and
 * supplies the entry points that inflate that layout or attach to an already inflated view.
 * Callers get an instance only through inflate or bind, then hand it a PackagePriceItemViewModel
 * through setViewModel. Each view is exposed as a final field that is set once in the constructor
 * and never reassigned.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.packages.packagePriceItem.PackagePriceItemViewModel;
import ru.galvofen.customer.widgets.ActionCard;

public abstract class FragmentPackagePriceItemBinding extends ViewDataBinding {
  @NonNull
  public final ActionCard acAvailableServices;

  @NonNull
  public final ActionCard acGym;

  @NonNull
  public final View anchor;

  @NonNull
  public final FlexboxLayout flexCount;

  @NonNull
  public final FlexboxLayout flexDuration;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final RecyclerView rvEmployeeKind;

  @NonNull
  public final TextView tvPrice;

  /**
   * The current model, which may be null. getViewModel reads it, and the subclass's setViewModel
   * writes it and then schedules a rebind.
   */
  @Bindable
  protected PackagePriceItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable model sources the subclass tracks. Each view
   * argument is stored unchanged into the public field of the same name.
   */
  protected FragmentPackagePriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionCard acAvailableServices, ActionCard acGym, View anchor, FlexboxLayout flexCount,
      FlexboxLayout flexDuration, FrameLayout frameLayout, ImageView image,
      LinearLayout layoutPayment, RecyclerView rvEmployeeKind, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acAvailableServices = acAvailableServices;
    this.acGym = acGym;
    this.anchor = anchor;
    this.flexCount = flexCount;
    this.flexDuration = flexDuration;
    this.frameLayout = frameLayout;
    this.image = image;
    this.layoutPayment = layoutPayment;
    this.rvEmployeeKind = rvEmployeeKind;
    this.tvPrice = tvPrice;
  }

  /**
   * The implementation stores the model, marks it dirty, notifies property observers and requests
   * a rebind.
   */
  public abstract void setViewModel(@Nullable PackagePriceItemViewModel viewModel);

  @Nullable
  public PackagePriceItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPackagePriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackagePriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentPackagePriceItemBinding>inflateInternal(inflater, R.layout.fragment_package_price_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackagePriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackagePriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout attributes have no container to
    // resolve against.
    return ViewDataBinding.<FragmentPackagePriceItemBinding>inflateInternal(inflater, R.layout.fragment_package_price_item, null, false, component);
  }

  public static FragmentPackagePriceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPackagePriceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from fragment_package_price_item. The cast expects a
    // view from that layout.
    return (FragmentPackagePriceItemBinding)bind(component, view, R.layout.fragment_package_price_item);
  }
}
