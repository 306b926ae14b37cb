/*
 * Gives typed access to the views of the membership about layout and holds the two view models
 * that layout is bound to. The views arrive once through the constructor and are kept as final
 * fields. FragmentMembershipAboutBindingImpl supplies those views from its mapped binding array
 * and implements the two abstract setters that store the models. Every static inflate and bind
 * method reaches ViewDataBinding with the fragment_membership_about layout id, and the overloads
 * without a component pass DataBindingUtil's default component.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.documents.DocumentsViewModel;
import ru.galvofen.customer.screens.membership.membershipDetails.membershipAbout.MembershipAboutViewModel;
import ru.galvofen.customer.widgets.ActionCard;
import ru.galvofen.customer.widgets.StatusTagView;

public abstract class FragmentMembershipAboutBinding extends ViewDataBinding {
  @NonNull
  public final ActionCard acClient;

  @NonNull
  public final ActionCard acDocuments;

  @NonNull
  public final ActionCard acDuration;

  @NonNull
  public final ActionCard acFreeze;

  @NonNull
  public final ActionCard acGymAccess;

  @NonNull
  public final ActionCard acHistory;

  @NonNull
  public final ActionCard acPayments;

  @NonNull
  public final ActionCard acPrice;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnFreeze;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final StatusTagView statusTag;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMembershipCardId;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored by setDocumentsViewModel in the subclass and returned by getDocumentsViewModel; it
   * stays null until a model is set.
   */
  @Bindable
  protected DocumentsViewModel mDocumentsViewModel;

  /**
   * The subclass's executeBindings and click handlers read this model; replacing it through
   * setViewModel marks the binding dirty and schedules a rebind.
   */
  @Bindable
  protected MembershipAboutViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the subclass passes 1,
   * the slot for the membership LiveData.
   */
  protected FragmentMembershipAboutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionCard acClient, ActionCard acDocuments, ActionCard acDuration,
      ActionCard acFreeze, ActionCard acGymAccess, ActionCard acHistory, ActionCard acPayments,
      ActionCard acPrice, LinearLayout actionLayout, Button btnAction, Button btnFreeze,
      ImageView image, ConstraintLayout linearLayout3, StatusTagView statusTag,
      SwipeRefreshLayout swipeRefresh, TextView tvDescription, TextView tvMembershipCardId,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acClient = acClient;
    this.acDocuments = acDocuments;
    this.acDuration = acDuration;
    this.acFreeze = acFreeze;
    this.acGymAccess = acGymAccess;
    this.acHistory = acHistory;
    this.acPayments = acPayments;
    this.acPrice = acPrice;
    this.actionLayout = actionLayout;
    this.btnAction = btnAction;
    this.btnFreeze = btnFreeze;
    this.image = image;
    this.linearLayout3 = linearLayout3;
    this.statusTag = statusTag;
    this.swipeRefresh = swipeRefresh;
    this.tvDescription = tvDescription;
    this.tvMembershipCardId = tvMembershipCardId;
    this.tvTitle = tvTitle;
  }

  public abstract void setDocumentsViewModel(@Nullable DocumentsViewModel documentsViewModel);

  @Nullable
  public DocumentsViewModel getDocumentsViewModel() {
    return mDocumentsViewModel;
  }

  public abstract void setViewModel(@Nullable MembershipAboutViewModel viewModel);

  @Nullable
  public MembershipAboutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the layout is added to root; in both cases the binding for the inflated
   * layout is returned.
   */
  @NonNull
  public static FragmentMembershipAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_membership_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMembershipAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_membership_about, null, false, component);
  }

  public static FragmentMembershipAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipAboutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up for the fragment_membership_about layout id and cast to this type,
    // so the view must come from that layout.
    return (FragmentMembershipAboutBinding)bind(component, view, R.layout.fragment_membership_about);
  }
}
