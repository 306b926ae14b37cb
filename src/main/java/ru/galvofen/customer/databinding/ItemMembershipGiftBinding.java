/*
 * Wraps the item_membership_gift layout in an object holding its LinearLayout root, one image view
 * and three text views. Inflate builds the tree and passes it to bind, which resolves the four
 * children by ID in order and either returns a complete binding or throws naming the first ID it
 * could not find.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.galvofen.customer.R;

public final class ItemMembershipGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind once all four views have been found non-null.
   */
  private ItemMembershipGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGift,
      @NonNull TextView tvDescription, @NonNull TextView tvSection, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgGift = imgGift;
    this.tvDescription = tvDescription;
    this.tvSection = tvSection;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout attributes are dropped and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_membership_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipGiftBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so an imgGift view nested at any depth
      // is found; a match of another view class fails the cast on assignment.
      ImageView imgGift = rootView.findViewById(R.id.imgGift);
      if (imgGift == null) {
        id = R.id.imgGift;
        break missingId;
      }

      TextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        id = R.id.tvDescription;
        break missingId;
      }

      TextView tvSection = rootView.findViewById(R.id.tvSection);
      if (tvSection == null) {
        id = R.id.tvSection;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      return new ItemMembershipGiftBinding((LinearLayout) rootView, imgGift, tvDescription,
          tvSection, tvTitle);
    }
    // Only reachable via break, so id is always set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
