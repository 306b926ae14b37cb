/*
 * Holds references to the two children of a gym service item, a LinearLayout named cardLayout and
 * the service title text. The inflate overloads inflate R.layout.item_gym_services and pass the
 * root to bind. bind looks up both children by id and throws a NullPointerException naming the
 * first missing id. Otherwise it casts the root to LinearLayout and returns the binding.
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

public final class ItemGymServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id inside the root, typed so callers can add or change its children.
   */
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView tvServiceTitle;

  private ItemGymServicesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardLayout, @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGymServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGymServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the item root; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gym_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGymServicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardLayout is checked first, so when both children are missing the message names
      // R.id.cardLayout.
      id = R.id.cardLayout;
      LinearLayout cardLayout = rootView.findViewById(R.id.cardLayout);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.tvServiceTitle;
      TextView tvServiceTitle = rootView.findViewById(R.id.tvServiceTitle);
      if (tvServiceTitle == null) {
        break missingId;
      }

      return new ItemGymServicesBinding((LinearLayout) rootView, cardLayout, tvServiceTitle);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
