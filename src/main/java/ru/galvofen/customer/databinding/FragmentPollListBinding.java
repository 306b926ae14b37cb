/*
 * Declares the binding for the fragment_poll_list layout: it holds the layout's RecyclerView and a
 * bindable PollListViewModel, and leaves setViewModel to a subclass. Static factories inflate or
 * bind the layout, and each ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_poll_list.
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
import ru.galvofen.customer.screens.polls.pollList.PollListViewModel;

public abstract class FragmentPollListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPolls;

  @Bindable
  protected PollListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass registers; it goes straight to
   * ViewDataBinding.
   */
  protected FragmentPollListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPolls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPolls = rvPolls;
  }

  public abstract void setViewModel(@Nullable PollListViewModel viewModel);

  @Nullable
  public PollListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPollListBinding>inflateInternal(inflater, R.layout.fragment_poll_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPollListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPollListBinding>inflateInternal(inflater, R.layout.fragment_poll_list, null, false, component);
  }

  public static FragmentPollListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPollListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_poll_list layout; the result is cast to this type.
    return (FragmentPollListBinding)bind(component, view, R.layout.fragment_poll_list);
  }
}
