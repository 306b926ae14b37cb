/*
 * View binding for item_answer_picker: a LinearLayout root with a comment edit text, a selection
 * image, two separators and a title text view. bind looks up the five children in order and builds
 * the binding only when all are present; otherwise it throws with the missing resource's name.
 * Both inflate overloads end in bind.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.galvofen.customer.R;

public final class ItemAnswerPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final TextView title;

  private ItemAnswerPickerBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView imgSelected, @NonNull View separatorBottom, @NonNull View separatorTop,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.imgSelected = imgSelected;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout params; attaching by hand needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_answer_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerPickerBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out, and id keeps the resource id of that view for the error
    // message.
    missingId: {
      id = R.id.etComment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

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

      // The title id comes from the androidx.media R class, not the app's R, so the layout's title
      // view must carry that id for the lookup to succeed.
      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ItemAnswerPickerBinding((LinearLayout) rootView, etComment, imgSelected,
          separatorBottom, separatorTop, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the name of the first view not found, for example the title id when only that view
    // is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
