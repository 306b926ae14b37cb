/*
 * Gives typed access to the views of the action_card_big layout, so callers reach them without
 * repeated lookups. Both inflate overloads build the layout and pass its root to bind, which finds
 * each required child by ID and either returns a binding or throws, naming the first view it could
 * not find. The container field and getRoot return the same LinearLayout, since bind takes both
 * from the root view.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.galvofen.customer.R;
import ru.galvofen.customer.widgets.ActionCard;

public final class ActionCardBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionCard acBottom;

  @NonNull
  public final ActionCard acTop;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View indicatorLeft;

  private ActionCardBigBinding(@NonNull LinearLayout rootView, @NonNull ActionCard acBottom,
      @NonNull ActionCard acTop, @NonNull LinearLayout container, @NonNull View indicatorLeft) {
    this.rootView = rootView;
    this.acBottom = acBottom;
    this.acTop = acTop;
    this.container = container;
    this.indicatorLeft = indicatorLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionCardBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionCardBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; with attach set to true, inflate would
    // return the parent instead of the new root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.action_card_big, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionCardBigBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Each failed lookup leaves the labeled block with id still naming that view, so control
    // reaches the throw; only a full set of views gets to the return.
    missingId: {
      id = R.id.acBottom;
      ActionCard acBottom = rootView.findViewById(R.id.acBottom);
      if (acBottom == null) {
        break missingId;
      }

      id = R.id.acTop;
      ActionCard acTop = rootView.findViewById(R.id.acTop);
      if (acTop == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, after both
      // cards were found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.indicator_left;
      View indicatorLeft = rootView.findViewById(R.id.indicator_left);
      if (indicatorLeft == null) {
        break missingId;
      }

      return new ActionCardBigBinding((LinearLayout) rootView, acBottom, acTop, container,
          indicatorLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
