/*
 * Holds typed references to the eight child views of the item_event_service card: a repeat button,
 * an image, a separator, a StatusTagView and four text views for description, price, quantity and
 * title. The inflate overloads create the view tree and hand its root to bind. bind looks up each
 * id in a fixed order and stops at the first absent one. bind is the only caller of the private
 * constructor, and every field is final, so a binding cannot be pointed at another tree.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.galvofen.customer.R;
import ru.galvofen.customer.widgets.StatusTagView;

public final class ItemEventServiceBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnRepeat;

    @NonNull
    public final ImageView imgService;

    /**
     * Typed as plain View, so any kind of view with this id passes the lookup; only its presence
     * is required.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final StatusTagView statusTag;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final TextView tvTitle;

    private ItemEventServiceBinding(@NonNull CardView rootView,
            @NonNull Button btnRepeat,
            @NonNull ImageView imgService,
            @NonNull View separator,
            @NonNull StatusTagView statusTag,
            @NonNull TextView tvDescription,
            @NonNull TextView tvPrice,
            @NonNull TextView tvQuantity,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnRepeat = btnRepeat;
        this.imgService = imgService;
        this.separator = separator;
        this.statusTag = statusTag;
        this.tvDescription = tvDescription;
        this.tvPrice = tvPrice;
        this.tvQuantity = tvQuantity;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEventServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here; attaching is done by the branch
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_event_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEventServiceBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        missingId: {
            id = R.id.btnRepeat;
            Button btnRepeat = rootView.findViewById(id);
            if (btnRepeat == null) {
                break missingId;
            }

            id = R.id.imgService;
            ImageView imgService = rootView.findViewById(id);
            if (imgService == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = rootView.findViewById(id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.statusTag;
            // The generic findViewById result is cast on assignment. A view of another class under
            // this id fails with ClassCastException, not with the missing-view error below.
            StatusTagView statusTag = rootView.findViewById(id);
            if (statusTag == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvQuantity;
            TextView tvQuantity = rootView.findViewById(id);
            if (tvQuantity == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Four arguments share the TextView type, so swapping two of them here would still
            // compile but bind the wrong text; keep the constructor's order.
            return new ItemEventServiceBinding((CardView) rootView, btnRepeat, imgService, separator,
                    statusTag, tvDescription, tvPrice, tvQuantity, tvTitle);
        }
        // The message names the first absent view in lookup order: if the layout lacks both the
        // button and the price text, btnRepeat is reported.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
