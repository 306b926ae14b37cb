/*
 * Declares the binding for the fragment_profile layout: public final references to its cards,
 * switches, texts, images and containers, plus a bindable ProfileViewModel whose setter a subclass
 * supplies. The constructor only stores the views it is handed. The static inflate and bind
 * factories all route to ViewDataBinding with R.layout.fragment_profile, so callers get back a
 * binding tied to that layout.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.profile.ProfileViewModel;
import ru.galvofen.customer.widgets.ActionCard;
import ru.galvofen.customer.widgets.SwitchCard;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ActionCard acBirthDate;

  @NonNull
  public final ActionCard acEmail;

  @NonNull
  public final ActionCard acFirstName;

  @NonNull
  public final ActionCard acGender;

  @NonNull
  public final ActionCard acLastName;

  @NonNull
  public final ActionCard acLoyalty;

  @NonNull
  public final ActionCard acManagerEmail;

  @NonNull
  public final ActionCard acManagerPhone;

  @NonNull
  public final ActionCard acPhone;

  @NonNull
  public final ActionCard acSecondName;

  @NonNull
  public final TextView btnImageAction;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final FrameLayout logout;

  @NonNull
  public final TextView managerName;

  @NonNull
  public final ImageView managerPhoto;

  @NonNull
  public final TextView managerTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View separator;

  @NonNull
  public final SwitchCard swcCalendar;

  @NonNull
  public final SwitchCard swcDarkMode;

  @NonNull
  public final SwitchCard swcEmail;

  @NonNull
  public final SwitchCard swcSms;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Parameters follow the field names in alphabetical order. Because several parameters share a
   * type (ten ActionCards, four TextViews, four SwitchCards, two ImageViews), a subclass that
   * passes them in another order still compiles but wires the wrong views.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionCard acBirthDate, ActionCard acEmail, ActionCard acFirstName, ActionCard acGender,
      ActionCard acLastName, ActionCard acLoyalty, ActionCard acManagerEmail,
      ActionCard acManagerPhone, ActionCard acPhone, ActionCard acSecondName, TextView btnImageAction,
      ImageView imgProfile, FrameLayout logout, TextView managerName, ImageView managerPhoto,
      TextView managerTitle, ScrollView scrollView, View separator, SwitchCard swcCalendar,
      SwitchCard swcDarkMode, SwitchCard swcEmail, SwitchCard swcSms, TextView tvVersion) {
    // _localFieldCount tells ViewDataBinding how many observed fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.acBirthDate = acBirthDate;
    this.acEmail = acEmail;
    this.acFirstName = acFirstName;
    this.acGender = acGender;
    this.acLastName = acLastName;
    this.acLoyalty = acLoyalty;
    this.acManagerEmail = acManagerEmail;
    this.acManagerPhone = acManagerPhone;
    this.acPhone = acPhone;
    this.acSecondName = acSecondName;
    this.btnImageAction = btnImageAction;
    this.imgProfile = imgProfile;
    this.logout = logout;
    this.managerName = managerName;
    this.managerPhoto = managerPhoto;
    this.managerTitle = managerTitle;
    this.scrollView = scrollView;
    this.separator = separator;
    this.swcCalendar = swcCalendar;
    this.swcDarkMode = swcDarkMode;
    this.swcEmail = swcEmail;
    this.swcSms = swcSms;
    this.tvVersion = tvVersion;
  }

  /**
   * The subclass decides whether setting the view model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root, when given, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_profile layout; the result is cast to this
    // class.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
