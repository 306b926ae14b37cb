/*
 * Gives typed access to the item_day layout: a LinearLayout root, exposed also as dayLayout, with
 * day name and day number texts and a visit view. inflate builds the layout and passes the root to
 * bind, which looks up the three children by id and fails with the missing id if one is absent;
 * getRoot and dayLayout return the same object.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.galvofen.customer.R;

public final class ItemDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, so changes made through dayLayout also affect what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout dayLayout;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final TextView dayNumber;

  @NonNull
  public final View visit;

  private ItemDayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dayLayout,
      @NonNull TextView dayName, @NonNull TextView dayNumber, @NonNull View visit) {
    this.rootView = rootView;
    this.dayLayout = dayLayout;
    this.dayName = dayName;
    this.dayNumber = dayNumber;
    this.visit = visit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as dayLayout.
      LinearLayout dayLayout = (LinearLayout) rootView;

      // The cast above runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view exception.
      id = R.id.dayName;
      TextView dayName = rootView.findViewById(id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.dayNumber;
      TextView dayNumber = rootView.findViewById(id);
      if (dayNumber == null) {
        break missingId;
      }

      id = R.id.visit;
      View visit = rootView.findViewById(id);
      if (visit == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field; it is the same object already
      // held in dayLayout.
      return new ItemDayBinding((LinearLayout) rootView, dayLayout, dayName, dayNumber, visit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
