/*
 * Binds the item_gift_picker card: a RecyclerView for gift entries plus text views for the gift
 * count and title. The inflate overloads produce the card and call bind, which looks up
 * rvGiftEntries, tvGiftCount and tvTitle in that order. It returns a binding only when all three
 * exist. The binding only exposes the views and sets no adapter or text on them.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.galvofen.customer.R;

public final class ItemGiftPickerBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final RecyclerView rvGiftEntries;

    @NonNull
    public final TextView tvGiftCount;

    @NonNull
    public final TextView tvTitle;

    private ItemGiftPickerBinding(@NonNull CardView rootView,
            @NonNull RecyclerView rvGiftEntries,
            @NonNull TextView tvGiftCount,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvGiftEntries = rvGiftEntries;
        this.tvGiftCount = tvGiftCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the card detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; the branch below does that instead.
        View root = inflater.inflate(R.layout.item_gift_picker, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftPickerBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        missingId: {
            id = R.id.rvGiftEntries;
            RecyclerView rvGiftEntries = rootView.findViewById(id);
            if (rvGiftEntries == null) {
                break missingId;
            }

            id = R.id.tvGiftCount;
            TextView tvGiftCount = rootView.findViewById(id);
            if (tvGiftCount == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a CardView; the two TextView
            // arguments must stay in the constructor's order, since swapping them would still
            // compile.
            return new ItemGiftPickerBinding((CardView) rootView, rvGiftEntries, tvGiftCount, tvTitle);
        }
        // Reports only the first view absent in lookup order; a layout missing both the list and
        // the count names rvGiftEntries.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
