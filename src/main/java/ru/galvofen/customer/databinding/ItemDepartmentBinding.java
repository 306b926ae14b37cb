/*
 * Gives typed access to the item_department layout, a LinearLayout with department name, phone and
 * work time texts. inflate creates the layout and calls bind, which finds the three texts by id
 * and builds an instance holding them; getRoot returns the root.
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

public final class ItemDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWorkTime;

  private ItemDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDepartmentName, @NonNull TextView tvPhone,
      @NonNull TextView tvWorkTime) {
    this.rootView = rootView;
    this.tvDepartmentName = tvDepartmentName;
    this.tvPhone = tvPhone;
    this.tvWorkTime = tvWorkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_department, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code below, with id
    // still holding that lookup's id.
    missingId: {
      id = R.id.tvDepartmentName;
      TextView tvDepartmentName = rootView.findViewById(id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvWorkTime;
      TextView tvWorkTime = rootView.findViewById(id);
      if (tvWorkTime == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemDepartmentBinding((LinearLayout) rootView, tvDepartmentName, tvPhone,
          tvWorkTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported by throwing, never by returning null, so every field of a built
    // binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
