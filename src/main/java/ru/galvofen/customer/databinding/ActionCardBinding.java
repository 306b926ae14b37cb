/*
 * Gives typed access to the ten views of the action_card layout, one field each, with the root
 * RelativeLayout kept separately for getRoot. The inflate overloads build the layout from its
 * resource and hand the root to bind. bind looks up every required child by ID in field order and
 * either builds the binding or throws, naming the first one missing. The container field is the
 * root itself, so it and getRoot return the same object.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.galvofen.customer.R;

public final class ActionCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvValue;

  private ActionCardBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actionLayout,
      @NonNull ImageView arrowRight, @NonNull RelativeLayout container,
      @NonNull RelativeLayout dataContainer, @NonNull TextView description, @NonNull ImageView icon,
      @NonNull View separatorBottom, @NonNull View separatorTop, @NonNull TextView title,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.arrowRight = arrowRight;
    this.container = container;
    this.dataContainer = dataContainer;
    this.description = description;
    this.icon = icon;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.title = title;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left unattached, and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the inflated root and not the parent;
    // attaching happens through addView below, and only when asked.
    View root = inflater.inflate(R.layout.action_card, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Lookups run in a fixed order and stop at the first null, so the message names only that view
    // even if later ones are missing too.
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = rootView.findViewById(R.id.actionLayout);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.arrowRight;
      ImageView arrowRight = rootView.findViewById(R.id.arrowRight);
      if (arrowRight == null) {
        break missingId;
      }

      // The cast runs after actionLayout and arrowRight are found; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.dataContainer;
      RelativeLayout dataContainer = rootView.findViewById(R.id.dataContainer);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.separatorBottom;
      View separatorBottom = rootView.findViewById(R.id.separatorBottom);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.separatorTop;
      View separatorTop = rootView.findViewById(R.id.separatorTop);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(R.id.tvValue);
      if (tvValue == null) {
        break missingId;
      }

      // The same cast root serves as both rootView and container.
      return new ActionCardBinding((RelativeLayout) rootView, actionLayout, arrowRight, container,
          dataContainer, description, icon, separatorBottom, separatorTop, title, tvValue);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
