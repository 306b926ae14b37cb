/*
 * Declares the typed binding for the fragment_gifts_picker layout. It exposes the action row, an
 * anchor view, the gifts RecyclerView and the picker hint text as final fields, and it holds the
 * GiftsPickerViewModel that the layout's expressions read. Every static inflate and bind factory
 * resolves to that one layout resource through ViewDataBinding; setViewModel is left to the
 * concrete subclass.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.membership.membershipGiftsPicker.GiftsPickerViewModel;

public abstract class FragmentGiftsPickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final View anchor;

  @NonNull
  public final RecyclerView rvGifts;

  @NonNull
  public final TextView tvPickerHint;

  /**
   * Model read by the layout expressions and the click handler; null until setViewModel runs.
   */
  @Bindable
  protected GiftsPickerViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass tracks; the view arguments are taken by
   * index from its mapped view array.
   */
  protected FragmentGiftsPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLayout, View anchor, RecyclerView rvGifts, TextView tvPickerHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.anchor = anchor;
    this.rvGifts = rvGifts;
    this.tvPickerHint = tvPickerHint;
  }

  @Nullable
  public GiftsPickerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable GiftsPickerViewModel viewModel);

  /**
   * With attachToRoot false the new tree stays detached; root, if given, still supplies its layout
   * parameters.
   */
  @NonNull
  public static FragmentGiftsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftsPickerBinding>inflateInternal(inflater, R.layout.fragment_gifts_picker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static FragmentGiftsPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftsPickerBinding>inflateInternal(inflater, R.layout.fragment_gifts_picker, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_gifts_picker; it does not inflate.
   */
  public static FragmentGiftsPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftsPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGiftsPickerBinding)bind(component, view, R.layout.fragment_gifts_picker);
  }
}
