/*
 * Wraps a layout whose root is itself the FlexboxLayout that holds the week's days, so bind has no
 * child lookups. inflate inflates R.layout.item_horizontal_week_view and hands the root to bind.
 * bind checks for null, then casts the root.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import ru.galvofen.customer.R;

public final class ItemHorizontalWeekViewBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  /**
   * The same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final FlexboxLayout daysLayout;

  private ItemHorizontalWeekViewBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout daysLayout) {
    this.rootView = rootView;
    this.daysLayout = daysLayout;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attaching is asked for, addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_horizontal_week_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalWeekViewBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail on, this check is the only guard; a null root throws with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FlexboxLayout throws ClassCastException here.
    return new ItemHorizontalWeekViewBinding((FlexboxLayout) rootView,
        (FlexboxLayout) rootView);
  }
}
