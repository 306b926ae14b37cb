/*
 * View binding for item_answer_input: a LinearLayout root with comment and input edit texts and
 * top and bottom separators. inflate always routes through bind, and bind constructs the binding
 * only once all four children are found, so each public field is non-null. Otherwise it throws,
 * naming the first child it could not find.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.galvofen.customer.R;

public final class ItemAnswerInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  private ItemAnswerInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull EditText etInput, @NonNull View separatorBottom, @NonNull View separatorTop) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.etInput = etInput;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root detached while still taking layout params from
    // parent; addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_answer_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerInputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break id names the first missing
    // view, and later views are not searched.
    missingId: {
      id = R.id.etComment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      // The field names are camelCase, but the layout ids are separator_bottom and separator_top;
      // renaming either id in the layout makes this lookup fail.
      id = R.id.separator_bottom;
      View separatorBottom = rootView.findViewById(id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.separator_top;
      View separatorTop = rootView.findViewById(id);
      if (separatorTop == null) {
        break missingId;
      }

      return new ItemAnswerInputBinding((LinearLayout) rootView, etComment, etInput,
          separatorBottom, separatorTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id back into a full resource name, so a missing etInput is
    // reported by its package, type and entry rather than by a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
