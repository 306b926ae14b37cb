/*
 * Holds direct references to the views of the guest card item so callers can set texts and
 * visibility without repeated lookups. Callers get an instance from either inflate overload, which
 * inflates R.layout.item_guest_card and hands the root to bind, or by calling bind on a view
 * inflated elsewhere. bind resolves the eleven child views by id in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find. Otherwise it returns an instance whose
 * fields are all final.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import ru.galvofen.customer.R;

public final class ItemGuestCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBackground;

  @NonNull
  public final CardView cvTop;

  @NonNull
  public final View divider;

  /**
   * A Guideline only positions other views and draws nothing, yet bind looks it up like the
   * others, so a layout without it still fails to bind.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView tvActiveVisitsCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisitHistory;

  @NonNull
  public final TextView tvVisitsActive;

  @NonNull
  public final TextView tvVisitsAvailable;

  @NonNull
  public final TextView tvVisitsCount;

  private ItemGuestCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBackground,
      @NonNull CardView cvTop, @NonNull View divider, @NonNull Guideline guideline1,
      @NonNull TextView tvActiveVisitsCount, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull TextView tvVisitHistory,
      @NonNull TextView tvVisitsActive, @NonNull TextView tvVisitsAvailable,
      @NonNull TextView tvVisitsCount) {
    this.rootView = rootView;
    this.cvBackground = cvBackground;
    this.cvTop = cvTop;
    this.divider = divider;
    this.guideline1 = guideline1;
    this.tvActiveVisitsCount = tvActiveVisitsCount;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvVisitHistory = tvVisitHistory;
    this.tvVisitsActive = tvVisitsActive;
    this.tvVisitsAvailable = tvVisitsAvailable;
    this.tvVisitsCount = tvVisitsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuestCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes have no parent to generate
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets LayoutParams built by that parent, but attachToRoot stays
    // false so inflate returns the layout root rather than parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_guest_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuestCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this labeled block leaves id
    // set to the view that was not found; for example, if cvTop is absent, id holds R.id.cvTop and
    // the message names it.
    missingId: {
      id = R.id.cvBackground;
      CardView cvBackground = rootView.findViewById(R.id.cvBackground);
      if (cvBackground == null) {
        break missingId;
      }

      id = R.id.cvTop;
      CardView cvTop = rootView.findViewById(R.id.cvTop);
      if (cvTop == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(R.id.guideline1);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.tvActiveVisitsCount;
      TextView tvActiveVisitsCount = rootView.findViewById(R.id.tvActiveVisitsCount);
      if (tvActiveVisitsCount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVisitHistory;
      TextView tvVisitHistory = rootView.findViewById(R.id.tvVisitHistory);
      if (tvVisitHistory == null) {
        break missingId;
      }

      id = R.id.tvVisitsActive;
      TextView tvVisitsActive = rootView.findViewById(R.id.tvVisitsActive);
      if (tvVisitsActive == null) {
        break missingId;
      }

      id = R.id.tvVisitsAvailable;
      TextView tvVisitsAvailable = rootView.findViewById(R.id.tvVisitsAvailable);
      if (tvVisitsAvailable == null) {
        break missingId;
      }

      id = R.id.tvVisitsCount;
      TextView tvVisitsCount = rootView.findViewById(R.id.tvVisitsCount);
      if (tvVisitsCount == null) {
        break missingId;
      }

      // The cast runs only after every child was found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemGuestCardBinding((ConstraintLayout) rootView, cvBackground, cvTop, divider,
          guideline1, tvActiveVisitsCount, tvDescription, tvTitle, tvVisitHistory, tvVisitsActive,
          tvVisitsAvailable, tvVisitsCount);
    }
    // getResourceName turns the int id into its package:type/name form for the message, and itself
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
