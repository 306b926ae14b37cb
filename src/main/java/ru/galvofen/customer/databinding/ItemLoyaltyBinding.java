/*
 * Wraps the item_loyalty layout in an object that holds typed references to its root and five
 * child views, found once so callers need no repeated lookups. Either inflate overload builds the
 * view tree and passes it to bind, which looks each child up by ID, throws if any is absent, and
 * only then builds the instance; bind can also be used directly on a tree inflated elsewhere.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.galvofen.customer.R;

public final class ItemLoyaltyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it is given to ConstraintLayout,
   * so a root of another class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLoyalty;

  @NonNull
  public final ImageView ivLoyalty;

  @NonNull
  public final ImageView ivLoyaltyCheck;

  @NonNull
  public final TextView tvLoyaltyName;

  @NonNull
  public final TextView tvLoyaltyYourStatus;

  /**
   * Private, so the only way in is bind, which has already checked that all five views are
   * present.
   */
  private ItemLoyaltyBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvLoyalty,
      @NonNull ImageView ivLoyalty, @NonNull ImageView ivLoyaltyCheck,
      @NonNull TextView tvLoyaltyName, @NonNull TextView tvLoyaltyYourStatus) {
    this.rootView = rootView;
    this.cvLoyalty = cvLoyalty;
    this.ivLoyalty = ivLoyalty;
    this.ivLoyaltyCheck = ivLoyaltyCheck;
    this.tvLoyaltyName = tvLoyaltyName;
    this.tvLoyaltyYourStatus = tvLoyaltyYourStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the XML root's layout attributes are not applied and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get fitting layout parameters, never attaching here;
    // attaching happens below so that bind always receives the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.item_loyalty, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      CardView cvLoyalty = rootView.findViewById(R.id.cvLoyalty);
      if (cvLoyalty == null) {
        id = R.id.cvLoyalty;
        break missingId;
      }

      ImageView ivLoyalty = rootView.findViewById(R.id.ivLoyalty);
      if (ivLoyalty == null) {
        id = R.id.ivLoyalty;
        break missingId;
      }

      ImageView ivLoyaltyCheck = rootView.findViewById(R.id.ivLoyaltyCheck);
      if (ivLoyaltyCheck == null) {
        id = R.id.ivLoyaltyCheck;
        break missingId;
      }

      TextView tvLoyaltyName = rootView.findViewById(R.id.tvLoyaltyName);
      if (tvLoyaltyName == null) {
        id = R.id.tvLoyaltyName;
        break missingId;
      }

      TextView tvLoyaltyYourStatus = rootView.findViewById(R.id.tvLoyaltyYourStatus);
      if (tvLoyaltyYourStatus == null) {
        id = R.id.tvLoyaltyYourStatus;
        break missingId;
      }

      return new ItemLoyaltyBinding((ConstraintLayout) rootView, cvLoyalty, ivLoyalty,
          ivLoyaltyCheck, tvLoyaltyName, tvLoyaltyYourStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
