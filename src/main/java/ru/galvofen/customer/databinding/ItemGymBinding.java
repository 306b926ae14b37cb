/*
 * Holds references to the views of a gym item: a club image, name, address, state and access
 * texts, two cards, a flexbox and a separator. Both inflate overloads inflate R.layout.item_gym
 * and pass the root to bind, and bind can also wrap a view inflated elsewhere. bind casts the root
 * to LinearLayout first, then finds the nine other children by id in order. It throws a
 * NullPointerException naming the first missing id. The single root object fills both rootView and
 * container.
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

import com.google.android.flexbox.FlexboxLayout;

import ru.galvofen.customer.R;

public final class ItemGymBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, not a separate child, so changes made through container and
   * through getRoot act on one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CardView cvPath;

  @NonNull
  public final CardView cvPhone;

  /**
   * A FlexboxLayout from the flexbox library, which can wrap its children onto further lines.
   */
  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final ImageView imgClub;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvAccess;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  private ItemGymBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull CardView cvPath, @NonNull CardView cvPhone, @NonNull FlexboxLayout flexLayout,
      @NonNull ImageView imgClub, @NonNull View separator, @NonNull TextView tvAccess,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.container = container;
    this.cvPath = cvPath;
    this.cvPhone = cvPhone;
    this.flexLayout = flexLayout;
    this.imgClub = imgClub;
    this.separator = separator;
    this.tvAccess = tvAccess;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGymBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGymBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attaching is requested it is done through addView, so the
    // binding's root is the inflated view rather than parent.
    View root = inflater.inflate(R.layout.item_gym, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGymBinding bind(@NonNull View rootView) {
    int id;
    // The root cast comes before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any child id is checked.
    missingId: {
      // The root layout doubles as the container
      LinearLayout root = (LinearLayout) rootView;

      // Storing id before each lookup lets the code after the block report the missing view; with
      // cvPath present and cvPhone absent, id ends as R.id.cvPhone.
      id = R.id.cvPath;
      CardView cvPath = rootView.findViewById(R.id.cvPath);
      if (cvPath == null) {
        break missingId;
      }

      id = R.id.cvPhone;
      CardView cvPhone = rootView.findViewById(R.id.cvPhone);
      if (cvPhone == null) {
        break missingId;
      }

      id = R.id.flexLayout;
      FlexboxLayout flexLayout = rootView.findViewById(R.id.flexLayout);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.imgClub;
      ImageView imgClub = rootView.findViewById(R.id.imgClub);
      if (imgClub == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(R.id.separator);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvAccess;
      TextView tvAccess = rootView.findViewById(R.id.tvAccess);
      if (tvAccess == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(R.id.tvAddress);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(R.id.tvState);
      if (tvState == null) {
        break missingId;
      }

      // root is passed twice, as rootView and as container.
      return new ItemGymBinding(root, root, cvPath, cvPhone, flexLayout, imgClub, separator,
          tvAccess, tvAddress, tvName, tvState);
    }
    // Reached only through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
