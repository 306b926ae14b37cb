/*
 * Binds the item_game_category layout: a ConstraintLayout root with a selection image and text
 * views for the category name and gender. Inflation always goes through bind, which resolves
 * imgSelected, tvCategoryName and tvGender in turn. It creates the binding only when all three
 * exist and otherwise throws, naming the first one not found. The instance only carries final
 * references and does no work of its own.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.galvofen.customer.R;

public final class ItemGameCategoryBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgSelected;

    @NonNull
    public final TextView tvCategoryName;

    @NonNull
    public final TextView tvGender;

    private ItemGameCategoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgSelected,
            @NonNull TextView tvCategoryName,
            @NonNull TextView tvGender) {
        this.rootView = rootView;
        this.imgSelected = imgSelected;
        this.tvCategoryName = tvCategoryName;
        this.tvGender = tvGender;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the branch below; a non-null parent only lends its layout params to
        // the inflated root.
        View root = inflater.inflate(R.layout.item_game_category, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameCategoryBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        missingId: {
            id = R.id.imgSelected;
            ImageView imgSelected = rootView.findViewById(id);
            if (imgSelected == null) {
                break missingId;
            }

            id = R.id.tvCategoryName;
            TextView tvCategoryName = rootView.findViewById(id);
            if (tvCategoryName == null) {
                break missingId;
            }

            id = R.id.tvGender;
            TextView tvGender = rootView.findViewById(id);
            if (tvGender == null) {
                break missingId;
            }

            // The two TextView arguments share a type, so their order must match the constructor's
            // or the name and gender views would be swapped with no compile error.
            return new ItemGameCategoryBinding((ConstraintLayout) rootView, imgSelected,
                    tvCategoryName, tvGender);
        }
        // If imgSelected is absent, the message names it and neither text view is looked up.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
