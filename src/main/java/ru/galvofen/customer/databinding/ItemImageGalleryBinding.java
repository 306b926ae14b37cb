/*
 * Holds the zoomable PhotoView of a gallery item inside a LinearLayout root. inflate inflates
 * R.layout.item_image_gallery and passes the root to bind. bind finds the image by id and throws a
 * NullPointerException naming that id if it is absent. Otherwise it casts the root.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import ru.galvofen.customer.R;

public final class ItemImageGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * PhotoView, from the photoview library, is an ImageView subclass that supports pinch zoom.
   */
  @NonNull
  public final PhotoView image;

  private ItemImageGalleryBinding(@NonNull LinearLayout rootView, @NonNull PhotoView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned binding wraps the item root; a requested attach
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image id comes from com.chaos.view.R, not the app's R, so the lookup succeeds only if
      // the layout's image view resolves to that id value.
      id = com.chaos.view.R.id.image;
      PhotoView image = rootView.findViewById(com.chaos.view.R.id.image);
      if (image == null) {
        break missingId;
      }

      return new ItemImageGalleryBinding((LinearLayout) rootView, image);
    }
    // image is the only lookup, so a failure always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
