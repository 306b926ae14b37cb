/*
 * Declares the typed holder for the payment screen layout. It has one final field for each view
 * with an id, plus a bindable PaymentViewModel slot. Every inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_payment, so callers receive the
 * concrete subclass that data binding maps to that layout. The constructor only stores the view
 * references the subclass hands in. Supplying the view model is left to setViewModel, and the
 * subclass's binding pass refreshes the views from it.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.payment.PaymentViewModel;
import ru.galvofen.customer.widgets.ActionCard;
import ru.galvofen.customer.widgets.EditTextCard;
import ru.galvofen.customer.widgets.EmptyView;
import ru.galvofen.customer.widgets.SwitchCard;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ActionCard acPartial;

  @NonNull
  public final ActionCard acTotalAmount;

  @NonNull
  public final RadioButton btnFamily;

  @NonNull
  public final LinearLayout btnGooglePay;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RadioButton btnPersonal;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EditTextCard etcBalance;

  @NonNull
  public final EditTextCard etcBonus;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout otherPaymentMethodsBtn;

  @NonNull
  public final TextView otherPaymentMethodsTitle;

  @NonNull
  public final RecyclerView rvBankCards;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final SwitchCard swcBalance;

  @NonNull
  public final SwitchCard swcBonus;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected PaymentViewModel mViewModel;

  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionCard acPartial, ActionCard acTotalAmount, RadioButton btnFamily,
      LinearLayout btnGooglePay, Button btnNext, RadioButton btnPersonal, LinearLayout container,
      EmptyView emptyView, EditTextCard etcBalance, EditTextCard etcBonus, ImageView imgChevron,
      ImageView imgIcon, LinearLayout linearLayout2, LinearLayout otherPaymentMethodsBtn,
      TextView otherPaymentMethodsTitle, RecyclerView rvBankCards, NestedScrollView scrollView,
      View separatorBottom, View separatorTop, SwitchCard swcBalance, SwitchCard swcBonus,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acPartial = acPartial;
    this.acTotalAmount = acTotalAmount;
    this.btnFamily = btnFamily;
    this.btnGooglePay = btnGooglePay;
    this.btnNext = btnNext;
    this.btnPersonal = btnPersonal;
    this.container = container;
    this.emptyView = emptyView;
    this.etcBalance = etcBalance;
    this.etcBonus = etcBonus;
    this.imgChevron = imgChevron;
    this.imgIcon = imgIcon;
    this.linearLayout2 = linearLayout2;
    this.otherPaymentMethodsBtn = otherPaymentMethodsBtn;
    this.otherPaymentMethodsTitle = otherPaymentMethodsTitle;
    this.rvBankCards = rvBankCards;
    this.scrollView = scrollView;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.swcBalance = swcBalance;
    this.swcBonus = swcBonus;
    this.tvPrice = tvPrice;
  }

  /**
   * Abstract here: the concrete binding for this layout decides how a new view model is stored and
   * applied, and null is accepted.
   */
  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

  @Nullable
  public PaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. attachToRoot follows the
    // LayoutInflater rule of adding the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the library helper with this screen's layout id. The result is typed as this
    // abstract class, so it must be the binding mapped to activity_payment.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the caller must
    // attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_payment, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which relies on the view having been inflated from
    // activity_payment.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
