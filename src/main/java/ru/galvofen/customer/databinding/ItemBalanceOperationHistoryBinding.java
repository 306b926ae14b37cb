/*
 * View binding for item_balance_operation_history: a LinearLayout root with top and bottom
 * separators and text views for date, info, price and title. bind searches the six ids in a fixed
 * order and returns a binding only when every one resolves; otherwise it throws, naming the first
 * absent view. Both inflate overloads finish in bind, which is the only caller of the private
 * constructor, so all public fields are non-null.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.galvofen.customer.R;

public final class ItemBalanceOperationHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemBalanceOperationHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull View separatorBottom, @NonNull View separatorTop, @NonNull TextView tvDate,
      @NonNull TextView tvInfo, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceOperationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is inflated without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceOperationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens below by hand, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_balance_operation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceOperationHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The order matters for error reporting: if both tvDate and tvPrice are absent, the message
    // names tvDate because it is searched first.
    missingId: {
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

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ItemBalanceOperationHistoryBinding((LinearLayout) rootView, separatorBottom,
          separatorTop, tvDate, tvInfo, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException carrying the readable resource name of the
    // missing view, not its int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
