/*
 * Wraps the item_service_pack layout, a CardView card with three ActionCard widgets, a status tag,
 * payment and duration texts, dividers and guidelines, holding all twenty-one children in final
 * fields. The two inflate overloads inflate the layout, attach it to a parent only on request, and
 * pass the root to bind. bind looks up each id in a fixed order and stops at the first missing
 * view, throwing an error that names it. Only when every lookup succeeds does it call the private
 * constructor, so an instance never holds a null reference.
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
import ru.galvofen.customer.widgets.ActionCard;
import ru.galvofen.customer.widgets.StatusTagView;

public final class ItemServicePackBinding implements ViewBinding {
  /**
   * The CardView the layout inflates to, returned by getRoot; the lookups in bind search from it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * acClient, acGym and acTrainer share the ActionCard type, and nothing in this class configures
   * them; their content is set by whoever holds the binding.
   */
  @NonNull
  public final ActionCard acClient;

  @NonNull
  public final ActionCard acGym;

  @NonNull
  public final ActionCard acTrainer;

  /**
   * Typed as Button here, while the item_service binding types its btnAction as a TextView, so
   * code shared between the two layouts cannot treat the fields as the same type.
   */
  @NonNull
  public final Button btnAction;

  /**
   * divider, divider2, divider3 and separator are plain View references, so bind needs no cast for
   * them and only checks that each id is present.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Both guidelines are required: removing either from the layout makes bind throw, even when no
   * code reads the field.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView image;

  /**
   * Must be a ConstraintLayout in the layout file, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutPayment;

  @NonNull
  public final View separator;

  @NonNull
  public final StatusTagView statusTag;

  /**
   * Each value text (tvDuration, tvEndDate, tvRemainingCount) has a matching Title field, and bind
   * requires both views of every pair.
   */
  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemainingCount;

  @NonNull
  public final TextView tvRemainingCountTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional, and several share a type (three ActionCards, four Views, two
   * Guidelines, eight TextViews). Reordering the parameters without changing the call in bind
   * would compile and silently swap those views.
   */
  private ItemServicePackBinding(@NonNull CardView rootView, @NonNull ActionCard acClient,
      @NonNull ActionCard acGym, @NonNull ActionCard acTrainer, @NonNull Button btnAction,
      @NonNull View divider, @NonNull View divider2, @NonNull View divider3,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull ImageView image,
      @NonNull ConstraintLayout layoutPayment, @NonNull View separator,
      @NonNull StatusTagView statusTag, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationTitle, @NonNull TextView tvEndDate,
      @NonNull TextView tvEndDateTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvRemainingCount, @NonNull TextView tvRemainingCountTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.acClient = acClient;
    this.acGym = acGym;
    this.acTrainer = acTrainer;
    this.btnAction = btnAction;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.image = image;
    this.layoutPayment = layoutPayment;
    this.separator = separator;
    this.statusTag = statusTag;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
    this.tvEndDate = tvEndDate;
    this.tvEndDateTitle = tvEndDateTitle;
    this.tvPrice = tvPrice;
    this.tvRemainingCount = tvRemainingCount;
    this.tvRemainingCountTitle = tvRemainingCountTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the card is neither given parent layout params nor
   * attached.
   */
  @NonNull
  public static ItemServicePackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the parent's layout params and
    // still returns a binding around the card itself. attachToParent true requires a non-null
    // parent; otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_service_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicePackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each step sets id before its lookup, so after a break id holds the failing view's id. If
    // both statusTag and tvPrice are missing, statusTag is checked first and is the one reported.
    missingId: {
      id = R.id.acClient;
      ActionCard acClient = (ActionCard) rootView.findViewById(id);
      if (acClient == null) {
        break missingId;
      }

      id = R.id.acGym;
      ActionCard acGym = (ActionCard) rootView.findViewById(id);
      if (acGym == null) {
        break missingId;
      }

      id = R.id.acTrainer;
      ActionCard acTrainer = (ActionCard) rootView.findViewById(id);
      if (acTrainer == null) {
        break missingId;
      }

      // If the layout declares btnAction as a view type that is not a Button, this cast throws
      // ClassCastException rather than the missing-view error.
      id = R.id.btnAction;
      Button btnAction = (Button) rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.divider;
      // findViewById returns a View, so the three dividers and the separator are stored without a
      // cast.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layoutPayment;
      ConstraintLayout layoutPayment = (ConstraintLayout) rootView.findViewById(id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.statusTag;
      StatusTagView statusTag = (StatusTagView) rootView.findViewById(id);
      if (statusTag == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationTitle;
      TextView tvDurationTitle = (TextView) rootView.findViewById(id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = (TextView) rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndDateTitle;
      TextView tvEndDateTitle = (TextView) rootView.findViewById(id);
      if (tvEndDateTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRemainingCount;
      TextView tvRemainingCount = (TextView) rootView.findViewById(id);
      if (tvRemainingCount == null) {
        break missingId;
      }

      id = R.id.tvRemainingCountTitle;
      TextView tvRemainingCountTitle = (TextView) rootView.findViewById(id);
      if (tvRemainingCountTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null. The root cast requires the
      // view passed to bind to be a CardView.
      return new ItemServicePackBinding((CardView) rootView, acClient, acGym, acTrainer, btnAction,
          divider, divider2, divider3, guideline, guideline2, image, layoutPayment, separator,
          statusTag, tvDuration, tvDurationTitle, tvEndDate, tvEndDateTitle, tvPrice,
          tvRemainingCount, tvRemainingCountTitle, tvTitle);
    }
    // Turns the numeric id left from the failed step into its full resource name, for example one
    // ending in id/acGym, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
