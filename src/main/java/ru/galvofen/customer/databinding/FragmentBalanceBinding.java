/*
 * Abstract data binding for fragment_balance, exposing seven views: three ActionCards, the top-up
 * button, the amount field, the SwipeRefreshLayout and the balance TextView. It also holds a
 * bindable BalanceViewModel. Every static inflate and bind overload passes this layout's id to
 * ViewDataBinding, with either DataBindingUtil's default component or one the caller supplies. A
 * concrete subclass implements setViewModel.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.balance.BalanceViewModel;
import ru.galvofen.customer.widgets.ActionCard;

public abstract class FragmentBalanceBinding extends ViewDataBinding {
  @NonNull
  public final ActionCard acClub;

  @NonNull
  public final ActionCard acOperationHistory;

  @NonNull
  public final ActionCard acPaymentTypes;

  @NonNull
  public final Button btnTopUp;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvBalanceAmount;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns this field as it is.
   */
  @Bindable
  protected BalanceViewModel mViewModel;

  /**
   * The subclass has already found the views; this constructor only stores them after handing
   * _localFieldCount to the base class.
   */
  protected FragmentBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionCard acClub, ActionCard acOperationHistory, ActionCard acPaymentTypes, Button btnTopUp,
      EditText etAmount, SwipeRefreshLayout swipeRefresh, TextView tvBalanceAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acClub = acClub;
    this.acOperationHistory = acOperationHistory;
    this.acPaymentTypes = acPaymentTypes;
    this.btnTopUp = btnTopUp;
    this.etAmount = etAmount;
    this.swipeRefresh = swipeRefresh;
    this.tvBalanceAmount = tvBalanceAmount;
  }

  public abstract void setViewModel(@Nullable BalanceViewModel viewModel);

  @Nullable
  public BalanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that hold no component get DataBindingUtil's default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and the attach flag to the library's inflater together with the layout id,
    // which decides the binding class returned.
    return ViewDataBinding.<FragmentBalanceBinding>inflateInternal(inflater, R.layout.fragment_balance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<FragmentBalanceBinding>inflateInternal(inflater, R.layout.fragment_balance, null, false, component);
  }

  @NonNull
  public static FragmentBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_balance, since the base bind chooses
    // the binding from that layout id.
    return (FragmentBalanceBinding)bind(component, view, R.layout.fragment_balance);
  }
}
