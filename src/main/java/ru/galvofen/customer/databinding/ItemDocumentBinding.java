/*
 * Gives typed references to the four child views of the item_document layout: a card, an image and
 * two text views under a ConstraintLayout root. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each child by id in a fixed order and builds an instance
 * only when all four are found. The binding keeps nothing but these final references, so it stays
 * tied to the view tree it was built from.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.galvofen.customer.R;

public final class ItemDocumentBinding implements ViewBinding {

    /**
     * Stays private and is reached only through getRoot, which returns it already typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvDocument;

    @NonNull
    public final ImageView ivDocument;

    @NonNull
    public final TextView tvDocumentCreationDate;

    @NonNull
    public final TextView tvDocumentTitle;

    private ItemDocumentBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cvDocument,
            @NonNull ImageView ivDocument,
            @NonNull TextView tvDocumentCreationDate,
            @NonNull TextView tvDocumentTitle) {
        this.rootView = rootView;
        this.cvDocument = cvDocument;
        this.ivDocument = ivDocument;
        this.tvDocumentCreationDate = tvDocumentCreationDate;
        this.tvDocumentTitle = tvDocumentTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the root is inflated without a parent's layout params
        // and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by addView below; a
        // non-null parent still supplies layout params for the root here.
        View root = inflater.inflate(R.layout.item_document, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because parent is used here without a
            // check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDocumentBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        missingId: {
            id = R.id.cvDocument;
            CardView cvDocument = rootView.findViewById(id);
            if (cvDocument == null) {
                break missingId;
            }

            id = R.id.ivDocument;
            ImageView ivDocument = rootView.findViewById(id);
            if (ivDocument == null) {
                break missingId;
            }

            id = R.id.tvDocumentCreationDate;
            TextView tvDocumentCreationDate = rootView.findViewById(id);
            if (tvDocumentCreationDate == null) {
                break missingId;
            }

            id = R.id.tvDocumentTitle;
            TextView tvDocumentTitle = rootView.findViewById(id);
            if (tvDocumentTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast throws ClassCastException if
            // the view given to bind is not a ConstraintLayout.
            return new ItemDocumentBinding((ConstraintLayout) rootView, cvDocument, ivDocument,
                    tvDocumentCreationDate, tvDocumentTitle);
        }
        // Turns the id of the first missing view into its full resource name for the message. For
        // example, a layout without cvDocument reports a name ending in id/cvDocument, even if
        // later views are also missing.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
