/*
 * Wraps the fragment_balance_operation_history_bottom_sheet layout as a ViewBinding with typed
 * references to its root and four child views. Both inflate overloads inflate the layout and then
 * call bind. bind casts the root, looks up each required child by id, and either builds the
 * binding or throws, naming the first id it could not find. The fields are final, so a binding
 * never changes once built.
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
import ru.galvofen.customer.widgets.TextValue;

public final class FragmentBalanceOperationHistoryBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final TextValue title;

  @NonNull
  public final TextView tvDate;

  private FragmentBalanceOperationHistoryBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull LinearLayout paymentLayout,
      @NonNull LinearLayout serviceLayout, @NonNull TextValue title, @NonNull TextView tvDate) {
    this.rootView = rootView;
    // bottomSheet and rootView hold the same object, because bind passes the root view for both
    // arguments.
    this.bottomSheet = bottomSheet;
    this.paymentLayout = paymentLayout;
    this.serviceLayout = serviceLayout;
    this.title = title;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceOperationHistoryBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceOperationHistoryBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself and not
    // the parent. When a parent is given it still supplies layout params. When attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_balance_operation_history_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceOperationHistoryBottomSheetBinding bind(@NonNull View rootView) {
    // The layout's root must be a LinearLayout; otherwise this cast throws ClassCastException
    // before any child id is checked.
    LinearLayout bottomSheet = (LinearLayout) rootView;

    int id;
    // id is set before each lookup, so breaking out of the labeled block leaves the id that failed
    // in it. For example, if paymentLayout is found but serviceLayout is not, id is
    // R.id.serviceLayout and the message names that resource.
    missingId: {
      id = R.id.paymentLayout;
      LinearLayout paymentLayout = rootView.findViewById(R.id.paymentLayout);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.serviceLayout;
      LinearLayout serviceLayout = rootView.findViewById(R.id.serviceLayout);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextValue title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      return new FragmentBalanceOperationHistoryBottomSheetBinding((LinearLayout) rootView,
          bottomSheet, paymentLayout, serviceLayout, title, tvDate);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
