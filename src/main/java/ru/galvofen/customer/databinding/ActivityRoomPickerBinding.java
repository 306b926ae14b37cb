/*
 * Declares the typed holder for the room picker layout: a single RecyclerView and a bindable
 * RoomPickerViewModel. Every factory resolves R.layout.activity_room_picker through
 * ViewDataBinding and casts the result to this abstract type. The concrete subclass supplies
 * setViewModel and passes rvRooms through the protected constructor.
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
import ru.galvofen.customer.screens.roomPicker.RoomPickerViewModel;

public abstract class ActivityRoomPickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRooms;

  /**
   * Set through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected RoomPickerViewModel mViewModel;

  protected ActivityRoomPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRooms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRooms = rvRooms;
  }

  public abstract void setViewModel(@Nullable RoomPickerViewModel viewModel);

  @Nullable
  public RoomPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRoomPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant. With attachToRoot true, the tree is added to root as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomPickerBinding>inflateInternal(inflater, R.layout.activity_room_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so no container layout params are applied to the inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomPickerBinding>inflateInternal(inflater, R.layout.activity_room_picker, null, false, component);
  }

  public static ActivityRoomPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_room_picker, because the library's result is cast to
    // this type.
    return (ActivityRoomPickerBinding)bind(component, view, R.layout.activity_room_picker);
  }
}
