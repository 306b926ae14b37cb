/*
 * Gives typed access to the views of the item_course_content layout: an image and a card, top and
 * bottom separators, and description, section name and title texts. Both inflate overloads end in
 * bind, which finds each of the seven children by id and builds an instance with fixed references;
 * getRoot returns the LinearLayout root. A binding is created only when all seven views are
 * present.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.galvofen.customer.R;

public final class ItemCourseContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView tvTitle;

  private ItemCourseContentBinding(@NonNull LinearLayout rootView, @NonNull CardView cvImage,
      @NonNull ImageView image, @NonNull View separatorBottom, @NonNull View separatorTop,
      @NonNull TextView tvDescription, @NonNull TextView tvSectionName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.image = image;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.tvDescription = tvDescription;
    this.tvSectionName = tvSectionName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent here; the parent, if any, only shapes the root's layout
    // params before the optional addView below.
    View root = inflater.inflate(R.layout.item_course_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the constructor's parameters, and id is updated before each, so
    // a break out of this block leaves id on the first child that is missing.
    missingId: {
      id = R.id.cvImage;
      CardView cvImage = rootView.findViewById(id);
      if (cvImage == null) {
        break missingId;
      }

      // image is searched from rootView like every other child, not from cvImage, so the lookup
      // succeeds wherever it sits below the root.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.separatorBottom;
      View separatorBottom = rootView.findViewById(id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.separatorTop;
      View separatorTop = rootView.findViewById(id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      TextView tvSectionName = rootView.findViewById(id);
      if (tvSectionName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new ItemCourseContentBinding((LinearLayout) rootView, cvImage, image, separatorBottom,
          separatorTop, tvDescription, tvSectionName, tvTitle);
    }
    // For example, if only tvSectionName is absent, id holds R.id.tvSectionName and the message
    // ends with its name of the form package:id/tvSectionName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
