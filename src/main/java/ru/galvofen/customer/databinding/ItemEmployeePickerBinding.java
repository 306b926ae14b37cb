/*
 * Binds the item_employee_picker layout, whose root is a CardView containing a photo, a selection
 * image and a name. Both inflate overloads end in bind, which resolves imgPhoto, imgSelected and
 * tvName in that order. It builds the binding only if all three exist. A missing view ends the
 * search at once and is reported by its resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import ru.galvofen.customer.R;

public final class ItemEmployeePickerBinding implements ViewBinding {

    /**
     * The root is the card itself, and getRoot returns it with the CardView type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgPhoto;

    @NonNull
    public final ImageView imgSelected;

    @NonNull
    public final TextView tvName;

    private ItemEmployeePickerBinding(@NonNull CardView rootView,
            @NonNull ImageView imgPhoto,
            @NonNull ImageView imgSelected,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgPhoto = imgPhoto;
        this.imgSelected = imgSelected;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmployeePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmployeePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; the branch below adds it to parent, so a true flag needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_employee_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmployeePickerBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        missingId: {
            id = R.id.imgPhoto;
            ImageView imgPhoto = rootView.findViewById(id);
            if (imgPhoto == null) {
                break missingId;
            }

            id = R.id.imgSelected;
            ImageView imgSelected = rootView.findViewById(id);
            if (imgSelected == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast succeeds only when the view passed to bind is a CardView.
            return new ItemEmployeePickerBinding((CardView) rootView, imgPhoto, imgSelected, tvName);
        }
        // Only the first missing id is reported: if imgSelected and tvName are both absent, the
        // message names imgSelected.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
