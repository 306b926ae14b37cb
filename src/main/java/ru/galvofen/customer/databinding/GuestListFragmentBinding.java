/*
 * Declares the typed binding for the guest_list_fragment layout. It holds the progress bar, the
 * list and the swipe-to-refresh views, plus a bindable GuestListViewModel reference. Every static
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.guest_list_fragment, so callers never construct the concrete subclass themselves. The
 * views are fixed at construction; only the view model changes afterwards, through setViewModel in
 * the subclass.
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
import ru.galvofen.customer.screens.membership.guestList.GuestListViewModel;

public abstract class GuestListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Written only by setViewModel in the subclass; it stays null until a view model is set, and
   * getViewModel returns null until then.
   */
  @Bindable
  protected GuestListViewModel mViewModel;

  protected GuestListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable GuestListViewModel viewModel);

  @Nullable
  public GuestListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GuestListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component; the deprecated overload below lets a caller
    // pass its own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuestListFragmentBinding>inflateInternal(inflater, R.layout.guest_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GuestListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the root gets no layout params from a parent and the caller
    // must add it to a container.
    return ViewDataBinding.<GuestListFragmentBinding>inflateInternal(inflater, R.layout.guest_list_fragment, null, false, component);
  }

  public static GuestListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the base ViewDataBinding type; the
    // view must be the root of a guest_list_fragment layout.
    return (GuestListFragmentBinding)bind(component, view, R.layout.guest_list_fragment);
  }
}
