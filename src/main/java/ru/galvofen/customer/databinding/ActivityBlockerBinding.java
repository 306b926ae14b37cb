/*
 * Gives typed access to the five child views of the activity_blocker layout under its
 * ConstraintLayout root: an install card with its label, an icon, a title and a description.
 * inflate creates the layout and passes its root to bind. bind finds each child by ID in order and
 * throws a NullPointerException naming the first one it cannot find.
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

public final class ActivityBlockerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvInstall;

  @NonNull
  public final ImageView ivBottomSheetIcon;

  @NonNull
  public final TextView tvBlockerDescription;

  @NonNull
  public final TextView tvBlockerTitle;

  @NonNull
  public final TextView tvInstall;

  private ActivityBlockerBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvInstall,
      @NonNull ImageView ivBottomSheetIcon, @NonNull TextView tvBlockerDescription,
      @NonNull TextView tvBlockerTitle, @NonNull TextView tvInstall) {
    this.rootView = rootView;
    this.cvInstall = cvInstall;
    this.ivBottomSheetIcon = ivBottomSheetIcon;
    this.tvBlockerDescription = tvBlockerDescription;
    this.tvBlockerTitle = tvBlockerTitle;
    this.tvInstall = tvInstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached, and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself, which bind needs; if
    // attaching is requested, it happens through addView below.
    View root = inflater.inflate(R.layout.activity_blocker, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // The labeled block exits on the first null lookup, with id naming that view; leaving the
    // block this way is the only path to the throw.
    missingId: {
      id = R.id.cvInstall;
      CardView cvInstall = rootView.findViewById(R.id.cvInstall);
      if (cvInstall == null) {
        break missingId;
      }

      id = R.id.ivBottomSheetIcon;
      ImageView ivBottomSheetIcon = rootView.findViewById(R.id.ivBottomSheetIcon);
      if (ivBottomSheetIcon == null) {
        break missingId;
      }

      id = R.id.tvBlockerDescription;
      TextView tvBlockerDescription = rootView.findViewById(R.id.tvBlockerDescription);
      if (tvBlockerDescription == null) {
        break missingId;
      }

      id = R.id.tvBlockerTitle;
      TextView tvBlockerTitle = rootView.findViewById(R.id.tvBlockerTitle);
      if (tvBlockerTitle == null) {
        break missingId;
      }

      id = R.id.tvInstall;
      TextView tvInstall = rootView.findViewById(R.id.tvInstall);
      if (tvInstall == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root of another type passes
      // every lookup and then fails here with ClassCastException.
      return new ActivityBlockerBinding((ConstraintLayout) rootView, cvInstall, ivBottomSheetIcon,
          tvBlockerDescription, tvBlockerTitle, tvInstall);
    }
    // getResourceName gives the readable ID name, so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
