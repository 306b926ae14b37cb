/*
 * Abstract data binding for fragment_account_select: it exposes the account RecyclerView and three
 * TextViews and holds a bindable AccountSelectViewModel. FragmentAccountSelectBindingImpl is the
 * subclass in this document. It supplies setViewModel and passes in the views it collects from the
 * layout.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.accountSelect.AccountSelectViewModel;

public abstract class FragmentAccountSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAccounts;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvListWarning;

  /**
   * Written by the subclass's setViewModel just before it marks the binding dirty; executeBindings
   * reads it as the source of every bound value.
   */
  @Bindable
  protected AccountSelectViewModel mViewModel;

  /**
   * The subclass passes 2 here, one slot each for the isLoading and phoneString observables it
   * registers.
   */
  protected FragmentAccountSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAccounts, TextView tvInfo, TextView tvListTitle, TextView tvListWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAccounts = rvAccounts;
    this.tvInfo = tvInfo;
    this.tvListTitle = tvListTitle;
    this.tvListWarning = tvListWarning;
  }

  /**
   * The subclass also reaches this from setVariable when the variable id is 2.
   */
  public abstract void setViewModel(@Nullable AccountSelectViewModel viewModel);

  @Nullable
  public AccountSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept any component object and hand it unchanged to the base
    // class.
    return ViewDataBinding.<FragmentAccountSelectBinding>inflateInternal(inflater, R.layout.fragment_account_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back unparented and without layout params from a
    // container.
    return ViewDataBinding.<FragmentAccountSelectBinding>inflateInternal(inflater, R.layout.fragment_account_select, null, false, component);
  }

  @NonNull
  public static FragmentAccountSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_account_select, since the base bind
    // picks the binding class from that layout id.
    return (FragmentAccountSelectBinding)bind(component, view, R.layout.fragment_account_select);
  }
}
