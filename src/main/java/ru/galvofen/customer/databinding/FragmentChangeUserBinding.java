/*
 * Abstract binding for the change-user layout. It keeps the RecyclerView reference and the current
 * ChangeUserViewModel, and its static inflate and bind methods create or attach an instance for
 * R.layout.fragment_change_user, leaving setViewModel to a subclass.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.changeUser.ChangeUserViewModel;

public abstract class FragmentChangeUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUsers;

  @Bindable
  protected ChangeUserViewModel mViewModel;

  /**
   * The local field count is passed straight to ViewDataBinding; it is the number of observable
   * slots the subclass watches.
   */
  protected FragmentChangeUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUsers = rvUsers;
  }

  public abstract void setViewModel(@Nullable ChangeUserViewModel viewModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public ChangeUserViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentChangeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeUserBinding>inflateInternal(inflater, R.layout.fragment_change_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view itself.
    return ViewDataBinding.<FragmentChangeUserBinding>inflateInternal(inflater, R.layout.fragment_change_user, null, false, component);
  }

  public static FragmentChangeUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects the view to come from fragment_change_user.
    return (FragmentChangeUserBinding)bind(component, view, R.layout.fragment_change_user);
  }
}
