/*
 * Abstract binding type for the fragment_game_details layout. It exposes fourteen views as public
 * final fields and keeps a bindable GameDetailsViewModel. Its static inflate and bind overloads
 * fill in the default binding component or pass R.layout.fragment_game_details to ViewDataBinding.
 * A concrete subclass supplies the views to the constructor and implements setViewModel.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.games.gameDetails.GameDetailsViewModel;
import ru.galvofen.customer.widgets.ActionCard;
import ru.galvofen.customer.widgets.EditTextCard;

public abstract class FragmentGameDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ActionCard acAge;

  @NonNull
  public final ActionCard acCategory;

  @NonNull
  public final ActionCard acPlace;

  @NonNull
  public final ActionCard acRegistrationTime;

  @NonNull
  public final CheckBox chRules;

  @NonNull
  public final EditTextCard etcEmail;

  @NonNull
  public final ImageView imgGame;

  @NonNull
  public final LinearLayout registrationLayout;

  @NonNull
  public final LinearLayout rulesContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRegistrationSectionTitle;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected GameDetailsViewModel mViewModel;

  /**
   * Subclasses pass the views they located in the inflated layout; _localFieldCount is the number
   * of observables the subclass watches, which goes to the base class.
   */
  protected FragmentGameDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionCard acAge, ActionCard acCategory, ActionCard acPlace, ActionCard acRegistrationTime,
      CheckBox chRules, EditTextCard etcEmail, ImageView imgGame, LinearLayout registrationLayout,
      LinearLayout rulesContainer, TextView tvDate, TextView tvDescription,
      TextView tvRegistrationSectionTitle, TextView tvRules, TextView tvTime) {
    // The base constructor runs first, then each view is stored in its final field so callers can
    // reach it without a view lookup.
    super(_bindingComponent, _root, _localFieldCount);
    this.acAge = acAge;
    this.acCategory = acCategory;
    this.acPlace = acPlace;
    this.acRegistrationTime = acRegistrationTime;
    this.chRules = chRules;
    this.etcEmail = etcEmail;
    this.imgGame = imgGame;
    this.registrationLayout = registrationLayout;
    this.rulesContainer = rulesContainer;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvRegistrationSectionTitle = tvRegistrationSectionTitle;
    this.tvRules = tvRules;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_game_details into root, attaching only if
    // attachToRoot is true.
    return ViewDataBinding.<FragmentGameDetailsBinding>inflateInternal(inflater, R.layout.fragment_game_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<FragmentGameDetailsBinding>inflateInternal(inflater, R.layout.fragment_game_details, null, false, component);
  }

  public static FragmentGameDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view, checked against R.layout.fragment_game_details.
    return (FragmentGameDetailsBinding)bind(component, view, R.layout.fragment_game_details);
  }

  @Nullable
  public GameDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations are expected to store the view model and request a rebind so the views
   * refresh.
   */
  public abstract void setViewModel(@Nullable GameDetailsViewModel ViewModel);
}
