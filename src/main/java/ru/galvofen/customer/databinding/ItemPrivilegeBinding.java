/*
 * Gives typed access to the item_privilege layout: a LinearLayout root holding a single TextView,
 * tvPrivilege. Both inflate overloads end in bind; the two-argument-plus-flag form inflates
 * without attaching and adds the root to parent only when attachToParent is true. bind finds
 * tvPrivilege by id and throws a NullPointerException naming the id when it is missing, so a
 * layout without that view fails at bind time rather than on first use.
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

public final class ItemPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrivilege;

  private ItemPrivilegeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrivilege) {
    this.rootView = rootView;
    this.tvPrivilege = tvPrivilege;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item whose root the caller, such as a list adapter, places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the item's own root, which bind expects, instead of
    // the parent.
    View root = inflater.inflate(R.layout.item_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup fall through to the throw below, where id still
    // identifies the view that was not found.
    missingId: {
      id = R.id.tvPrivilege;
      TextView tvPrivilege = rootView.findViewById(id);
      if (tvPrivilege == null) {
        break missingId;
      }

      // Casting to LinearLayout relies on the layout's root element having that type.
      return new ItemPrivilegeBinding((LinearLayout) rootView, tvPrivilege);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
