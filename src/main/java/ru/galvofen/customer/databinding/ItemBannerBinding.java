/*
 * View binding for item_banner: a ConstraintLayout root holding a CardView container, a banner
 * image and a progress bar. bind finds the three children in order and builds the binding only
 * when all are present; otherwise it throws with the name of the first missing one. Both inflate
 * overloads end in bind.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.galvofen.customer.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ProgressBar progressBar;

  private ItemBannerBinding(@NonNull ConstraintLayout rootView, @NonNull CardView container,
      @NonNull ImageView imgBanner, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.imgBanner = imgBanner;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout params; attaching by hand needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container id comes from the androidx.navigation.ui R class, not the app's R, so the
      // layout's CardView must carry that id to be found.
      id = androidx.navigation.ui.R.id.container;
      CardView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and the container a CardView, or the casts throw
      // ClassCastException.
      return new ItemBannerBinding((ConstraintLayout) rootView, container, imgBanner, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first view not found, for example the container id when only the card is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
