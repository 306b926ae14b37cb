/*
 * Wraps the item_service layout, a CardView root holding an image, a price frame and five text
 * views, so callers reach each child through a final field instead of repeated lookups. Both
 * inflate overloads inflate the layout, add it to a parent only when asked, and hand the root to
 * bind. bind looks up every child by id, stops at the first one not found, and builds the instance
 * only when all seven are present.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.galvofen.customer.R;

public final class ItemServiceBinding implements ViewBinding {
  /**
   * The inflated CardView, which getRoot returns; every child field below was found by searching
   * from it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout priceLayout;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after each reference has been
   * checked for null.
   */
  private ItemServiceBinding(@NonNull CardView rootView, @NonNull TextView btnAction,
      @NonNull ImageView image, @NonNull FrameLayout priceLayout, @NonNull TextView tvAuthor,
      @NonNull TextView tvDescription, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.image = image;
    this.priceLayout = priceLayout;
    this.tvAuthor = tvAuthor;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root has no parent layout params and is not
   * attached to anything.
   */
  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets the parent supply layout params while the
    // binding still wraps the inflated root. attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order, so when several ids are missing the error names the first one;
    // with image and tvPrice both absent it reports image.
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = (TextView) rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      FrameLayout priceLayout = (FrameLayout) rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = (TextView) rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a CardView, and so does
      // any child cast above whose view has another type.
      return new ItemServiceBinding((CardView) rootView, btnAction, image, priceLayout, tvAuthor,
          tvDescription, tvPrice, tvTitle);
    }
    // getResourceName gives the full resource name, for example one ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
