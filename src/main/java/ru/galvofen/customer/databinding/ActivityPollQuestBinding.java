/*
 * Defines the typed holder for the poll question screen: a question card, an answer list, intro
 * text, an action area and a loading-capable next button, plus a bindable PollQuestViewModel. The
 * static factories resolve activity_poll_quest through ViewDataBinding and return the concrete
 * binding, ActivityPollQuestBindingImpl. That class fills these fields through the protected
 * constructor and implements setViewModel.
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
import ru.galvofen.customer.screens.polls.pollQuest.PollQuestViewModel;
import ru.galvofen.customer.widgets.ActionCard;
import ru.galvofen.customer.widgets.LoadingButton;

public abstract class ActivityPollQuestBinding extends ViewDataBinding {
  @NonNull
  public final ActionCard acQuestion;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LoadingButton btnNext;

  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final TextView tvIntro;

  /**
   * Written by the subclass's setViewModel and read on every binding pass and every click. It
   * stays null until set.
   */
  @Bindable
  protected PollQuestViewModel mViewModel;

  /**
   * Receives views already picked out of the inflated tree. The toolbar include and the root
   * layout are not passed here; the subclass keeps them itself.
   */
  protected ActivityPollQuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionCard acQuestion, LinearLayout actionLayout, LoadingButton btnNext,
      RecyclerView rvAnswers, TextView tvIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acQuestion = acQuestion;
    this.actionLayout = actionLayout;
    this.btnNext = btnNext;
    this.rvAnswers = rvAnswers;
    this.tvIntro = tvIntro;
  }

  public abstract void setViewModel(@Nullable PollQuestViewModel viewModel);

  @Nullable
  public PollQuestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPollQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate; root and attachToRoot follow the
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPollQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPollQuestBinding>inflateInternal(inflater, R.layout.activity_poll_quest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPollQuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until the caller adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPollQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPollQuestBinding>inflateInternal(inflater, R.layout.activity_poll_quest, null, false, component);
  }

  public static ActivityPollQuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPollQuestBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_poll_quest, since the result is cast to this type.
    return (ActivityPollQuestBinding)bind(component, view, R.layout.activity_poll_quest);
  }
}
