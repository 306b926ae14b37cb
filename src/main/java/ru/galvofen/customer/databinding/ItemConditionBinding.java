/*
 * Gives typed access to the item_condition layout, a ConstraintLayout holding a check image and a
 * condition title. inflate builds the layout and calls bind, which looks up both children by id
 * and throws if either is missing; the resulting instance keeps fixed references, and getRoot
 * returns the ConstraintLayout.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.galvofen.customer.R;

public final class ItemConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivConditionCheck;

  @NonNull
  public final TextView tvConditionTitle;

  private ItemConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivConditionCheck, @NonNull TextView tvConditionTitle) {
    this.rootView = rootView;
    this.ivConditionCheck = ivConditionCheck;
    this.tvConditionTitle = tvConditionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_condition, parent, false);
    // Attaching happens only here and only when asked, so the parent given to inflate is otherwise
    // left unchanged; a null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConditionBinding bind(@NonNull View rootView) {
    int id;
    // ivConditionCheck is looked up first, so when both views are absent the message names
    // ivConditionCheck.
    missingId: {
      id = R.id.ivConditionCheck;
      ImageView ivConditionCheck = rootView.findViewById(id);
      if (ivConditionCheck == null) {
        break missingId;
      }

      id = R.id.tvConditionTitle;
      TextView tvConditionTitle = rootView.findViewById(id);
      if (tvConditionTitle == null) {
        break missingId;
      }

      return new ItemConditionBinding((ConstraintLayout) rootView, ivConditionCheck,
          tvConditionTitle);
    }
    // This line is reached only after a lookup on rootView returned null, so rootView is a real
    // view whose resources can resolve the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
