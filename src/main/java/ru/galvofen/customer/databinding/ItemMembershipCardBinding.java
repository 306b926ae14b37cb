/*
 * Wraps the item_membership_card layout in one object that exposes its ConstraintLayout root and
 * twenty-five child views as typed final fields. The inflate overloads create the tree and hand it
 * to bind; bind searches for each child by ID in a fixed order, stops at the first that is absent
 * and throws with that ID's resource name, and builds the instance only when all are found. All
 * fields are final, so a binding stays tied to the tree it was built from.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import ru.galvofen.customer.R;
import ru.galvofen.customer.widgets.StatusTagView;

public final class ItemMembershipCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so the layout's root
   * must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final CardView cvBackground;

  @NonNull
  public final CardView cvTop;

  /**
   * The three divider fields are typed as plain View, so any view class in the layout under these
   * IDs binds without a cast error.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Held as a Guideline, so the view carrying guideline1 must be a ConstraintLayout Guideline or
   * the assignment in bind fails.
   */
  @NonNull
  public final Guideline guideline1;

  /**
   * Its ID comes from the com.chaos.view library's R class, not the app's, so the layout must
   * assign that library ID to this ImageView.
   */
  @NonNull
  public final ImageView image;

  /**
   * Typed as the app's own StatusTagView widget, which the layout must use for the tagStatus ID.
   */
  @NonNull
  public final StatusTagView tagStatus;

  @NonNull
  public final TextView tvBonusServiceCount;

  @NonNull
  public final TextView tvBonusServiceDescription;

  @NonNull
  public final TextView tvBottom1;

  @NonNull
  public final TextView tvBottom2;

  @NonNull
  public final TextView tvBottom3;

  @NonNull
  public final TextView tvBottom4;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvClientTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFreezeCount;

  @NonNull
  public final TextView tvFreezeDescription;

  @NonNull
  public final TextView tvGymAccess;

  @NonNull
  public final TextView tvGymAccessTitle;

  @NonNull
  public final TextView tvMembershipCardId;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind, so every argument has already been checked non-null; the
   * parameter order matches the call in bind and must stay in step with it.
   */
  private ItemMembershipCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull CardView cvBackground, @NonNull CardView cvTop, @NonNull View divider,
      @NonNull View divider1, @NonNull View divider2, @NonNull Guideline guideline1,
      @NonNull ImageView image, @NonNull StatusTagView tagStatus,
      @NonNull TextView tvBonusServiceCount, @NonNull TextView tvBonusServiceDescription,
      @NonNull TextView tvBottom1, @NonNull TextView tvBottom2, @NonNull TextView tvBottom3,
      @NonNull TextView tvBottom4, @NonNull TextView tvClientName,
      @NonNull TextView tvClientTitle, @NonNull TextView tvDescription,
      @NonNull TextView tvFreezeCount, @NonNull TextView tvFreezeDescription,
      @NonNull TextView tvGymAccess, @NonNull TextView tvGymAccessTitle,
      @NonNull TextView tvMembershipCardId, @NonNull TextView tvPolicy,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.cvBackground = cvBackground;
    this.cvTop = cvTop;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.guideline1 = guideline1;
    this.image = image;
    this.tagStatus = tagStatus;
    this.tvBonusServiceCount = tvBonusServiceCount;
    this.tvBonusServiceDescription = tvBonusServiceDescription;
    this.tvBottom1 = tvBottom1;
    this.tvBottom2 = tvBottom2;
    this.tvBottom3 = tvBottom3;
    this.tvBottom4 = tvBottom4;
    this.tvClientName = tvClientName;
    this.tvClientTitle = tvClientTitle;
    this.tvDescription = tvDescription;
    this.tvFreezeCount = tvFreezeCount;
    this.tvFreezeDescription = tvFreezeDescription;
    this.tvGymAccess = tvGymAccess;
    this.tvGymAccessTitle = tvGymAccessTitle;
    this.tvMembershipCardId = tvMembershipCardId;
    this.tvPolicy = tvPolicy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes from the XML are not applied and the view
    // is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the card's root rather than parent; parent only
    // supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_membership_card, parent, false);
    // A true flag with a null parent throws NullPointerException on addView, so callers passing
    // true must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name; if both tvBottom2 and tvPolicy are
      // missing, only tvBottom2 is reported because the block breaks at the first failure.
      Button btnAction = rootView.findViewById(R.id.btnAction);
      if (btnAction == null) {
        id = R.id.btnAction;
        break missingId;
      }

      CardView cvBackground = rootView.findViewById(R.id.cvBackground);
      if (cvBackground == null) {
        id = R.id.cvBackground;
        break missingId;
      }

      CardView cvTop = rootView.findViewById(R.id.cvTop);
      if (cvTop == null) {
        id = R.id.cvTop;
        break missingId;
      }

      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      View divider1 = rootView.findViewById(R.id.divider1);
      if (divider1 == null) {
        id = R.id.divider1;
        break missingId;
      }

      View divider2 = rootView.findViewById(R.id.divider2);
      if (divider2 == null) {
        id = R.id.divider2;
        break missingId;
      }

      Guideline guideline1 = rootView.findViewById(R.id.guideline1);
      if (guideline1 == null) {
        id = R.id.guideline1;
        break missingId;
      }

      ImageView image = rootView.findViewById(com.chaos.view.R.id.image);
      if (image == null) {
        id = com.chaos.view.R.id.image;
        break missingId;
      }

      // findViewById infers its return type from the assignment, so the cast to StatusTagView
      // happens here and fails with ClassCastException rather than returning null on a class
      // mismatch.
      StatusTagView tagStatus = rootView.findViewById(R.id.tagStatus);
      if (tagStatus == null) {
        id = R.id.tagStatus;
        break missingId;
      }

      TextView tvBonusServiceCount = rootView.findViewById(R.id.tvBonusServiceCount);
      if (tvBonusServiceCount == null) {
        id = R.id.tvBonusServiceCount;
        break missingId;
      }

      TextView tvBonusServiceDescription = rootView.findViewById(R.id.tvBonusServiceDescription);
      if (tvBonusServiceDescription == null) {
        id = R.id.tvBonusServiceDescription;
        break missingId;
      }

      TextView tvBottom1 = rootView.findViewById(R.id.tvBottom1);
      if (tvBottom1 == null) {
        id = R.id.tvBottom1;
        break missingId;
      }

      TextView tvBottom2 = rootView.findViewById(R.id.tvBottom2);
      if (tvBottom2 == null) {
        id = R.id.tvBottom2;
        break missingId;
      }

      TextView tvBottom3 = rootView.findViewById(R.id.tvBottom3);
      if (tvBottom3 == null) {
        id = R.id.tvBottom3;
        break missingId;
      }

      TextView tvBottom4 = rootView.findViewById(R.id.tvBottom4);
      if (tvBottom4 == null) {
        id = R.id.tvBottom4;
        break missingId;
      }

      TextView tvClientName = rootView.findViewById(R.id.tvClientName);
      if (tvClientName == null) {
        id = R.id.tvClientName;
        break missingId;
      }

      TextView tvClientTitle = rootView.findViewById(R.id.tvClientTitle);
      if (tvClientTitle == null) {
        id = R.id.tvClientTitle;
        break missingId;
      }

      TextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        id = R.id.tvDescription;
        break missingId;
      }

      TextView tvFreezeCount = rootView.findViewById(R.id.tvFreezeCount);
      if (tvFreezeCount == null) {
        id = R.id.tvFreezeCount;
        break missingId;
      }

      TextView tvFreezeDescription = rootView.findViewById(R.id.tvFreezeDescription);
      if (tvFreezeDescription == null) {
        id = R.id.tvFreezeDescription;
        break missingId;
      }

      TextView tvGymAccess = rootView.findViewById(R.id.tvGymAccess);
      if (tvGymAccess == null) {
        id = R.id.tvGymAccess;
        break missingId;
      }

      TextView tvGymAccessTitle = rootView.findViewById(R.id.tvGymAccessTitle);
      if (tvGymAccessTitle == null) {
        id = R.id.tvGymAccessTitle;
        break missingId;
      }

      TextView tvMembershipCardId = rootView.findViewById(R.id.tvMembershipCardId);
      if (tvMembershipCardId == null) {
        id = R.id.tvMembershipCardId;
        break missingId;
      }

      TextView tvPolicy = rootView.findViewById(R.id.tvPolicy);
      if (tvPolicy == null) {
        id = R.id.tvPolicy;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the root cast comes last, so a wrong
      // root class is noticed only after the children were found.
      return new ItemMembershipCardBinding((ConstraintLayout) rootView, btnAction, cvBackground,
          cvTop, divider, divider1, divider2, guideline1, image, tagStatus,
          tvBonusServiceCount, tvBonusServiceDescription, tvBottom1, tvBottom2, tvBottom3,
          tvBottom4, tvClientName, tvClientTitle, tvDescription, tvFreezeCount,
          tvFreezeDescription, tvGymAccess, tvGymAccessTitle, tvMembershipCardId, tvPolicy,
          tvTitle);
    }
    // Control arrives here only through a break, so id always holds the first missing ID; the
    // label and this local share a name but Java keeps them in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name in package:type/entry form, for example ending
    // in id/tvPolicy when that lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
