/*
 * Holds the portal screen's views, found by id: an anchor view, the included app bar wrapped as a
 * ToolbarBinding, a BottomNavigationView and a FrameLayout container, all inside a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind checks each id in a
 * fixed order and either returns a complete holder or throws naming the first id it could not
 * find.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.galvofen.customer.R;

public final class ActivityPortalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View anchor;

  /**
   * A binding rather than a view, so the toolbar's inner views are reached through it.
   */
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout container;

  private ActivityPortalBinding(@NonNull ConstraintLayout rootView, @NonNull View anchor,
      @NonNull ToolbarBinding appBar, @NonNull BottomNavigationView bottomNavigation,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.appBar = appBar;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it instead, so bind always receives the layout
    // root rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_portal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. After a break, id names the view that was
    // missing, and the later lookups are skipped.
    missingId: {
      id = R.id.anchor;
      View anchor = rootView.findViewById(id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The app_bar view is the root of the included toolbar layout, so it is wrapped with
      // ToolbarBinding.bind to expose its inner views.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      return new ActivityPortalBinding((ConstraintLayout) rootView, anchor, binding_appBar,
          bottomNavigation, container);
    }
    // getResourceName gives the full package:type/name form of the missing id, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
