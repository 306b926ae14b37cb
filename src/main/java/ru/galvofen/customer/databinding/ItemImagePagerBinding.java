/*
 * Holds the ImageView of an image pager page inside a LinearLayout root. inflate inflates
 * R.layout.item_image_pager and passes the root to bind. bind finds the image by id and throws a
 * NullPointerException naming that id if it is absent. Otherwise it casts the root to
 * LinearLayout.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.galvofen.customer.R;

public final class ItemImagePagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ImageView, unlike the gallery item's PhotoView, so no zoom handling comes with it.
   */
  @NonNull
  public final ImageView image;

  private ItemImagePagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Like the gallery item, this reads the image id from com.chaos.view.R rather than the app's
      // R.
      id = com.chaos.view.R.id.image;
      ImageView image = rootView.findViewById(com.chaos.view.R.id.image);
      if (image == null) {
        break missingId;
      }

      // The cast runs only after the image was found; any other root type throws
      // ClassCastException.
      return new ItemImagePagerBinding((LinearLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
