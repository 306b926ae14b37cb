/*
 * Wraps the item_user_activity layout, a LinearLayout row holding a ConstraintLayout container, a
 * debt icon, a bottom separator and six text views for title, trainer, address, date, weekday and
 * start and end times. The inflate overloads inflate the layout, attach it only on request, and
 * pass the root to bind. bind looks up all nine children by id in a fixed order, throws on the
 * first one missing with its resource name, and builds the instance only when every lookup
 * succeeds, so no field is ever null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.galvofen.customer.R;

public final class ItemUserActivityBinding implements ViewBinding {
  /**
   * The outer LinearLayout that getRoot returns; container is a separate child found inside it,
   * not the root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a ConstraintLayout in the layout, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Required like the rest: removing imgDebt from the layout makes bind throw even for rows that
   * never show it.
   */
  @NonNull
  public final ImageView imgDebt;

  /**
   * Looked up by the underscore id separator_bottom, the same id name the data picker row uses.
   */
  @NonNull
  public final View separatorBottom;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayName;

  /**
   * tvStartTime and tvEndTime are both TextViews, and bind passes them to the constructor in the
   * order end, start, so the argument order is what keeps them apart.
   */
  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrainer;

  /**
   * Positional arguments: seven of them are TextViews, so reordering parameters without changing
   * the call in bind would compile and swap the texts shown.
   */
  private ItemUserActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imgDebt,
      @NonNull View separatorBottom, @NonNull TextView tvAddress, @NonNull TextView tvDate,
      @NonNull TextView tvDayName, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTrainer) {
    this.rootView = rootView;
    this.container = container;
    this.imgDebt = imgDebt;
    this.separatorBottom = separatorBottom;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvDayName = tvDayName;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvTrainer = tvTrainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
   */
  @NonNull
  public static ItemUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view below keeps the binding around the row.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_user_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups follow field order, so if tvDate and tvTrainer are both missing, tvDate is reported.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgDebt;
      ImageView imgDebt = (ImageView) rootView.findViewById(id);
      if (imgDebt == null) {
        break missingId;
      }

      id = R.id.separator_bottom;
      View separatorBottom = rootView.findViewById(id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDayName;
      TextView tvDayName = (TextView) rootView.findViewById(id);
      if (tvDayName == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTrainer;
      TextView tvTrainer = (TextView) rootView.findViewById(id);
      if (tvTrainer == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, otherwise ClassCastException.
      return new ItemUserActivityBinding((LinearLayout) rootView, container, imgDebt,
          separatorBottom, tvAddress, tvDate, tvDayName, tvEndTime, tvStartTime, tvTitle,
          tvTrainer);
    }
    // Converts the id left from the failed step into a full resource name, for example one ending
    // in id/tvAddress, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
