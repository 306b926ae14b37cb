/*
 * View binding for item_action_card, whose root is itself an ActionCard and which exposes no child
 * views, so bind only checks the view and casts it.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.galvofen.customer.R;
import ru.galvofen.customer.widgets.ActionCard;

public final class ItemActionCardBinding implements ViewBinding {
  @NonNull
  private final ActionCard rootView;

  private ItemActionCardBinding(@NonNull ActionCard rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ActionCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; with attachToParent true, a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.item_action_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionCardBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message rootView; a view that is not an
    // ActionCard fails the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    return new ItemActionCardBinding((ActionCard) rootView);
  }
}
