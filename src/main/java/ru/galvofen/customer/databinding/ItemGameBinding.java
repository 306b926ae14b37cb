/*
 * Maps the item_game card layout to typed fields: an action button, a game image, a separator
 * view, and four text views for address, date, description and title. Each inflate overload builds
 * the view tree and calls bind. bind walks the ids in a set order and keeps each view it finds in
 * a local. Only when all seven are present does it pass them to the private constructor. On the
 * first absent id it leaves the labeled block and throws with that id's resource name, so later
 * views are never looked up.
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

public final class ItemGameBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnAction;

    @NonNull
    public final ImageView imgGame;

    /**
     * Declared as View, so only the id has to exist in the layout, whatever kind of view carries
     * it.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    private ItemGameBinding(@NonNull CardView rootView,
            @NonNull Button btnAction,
            @NonNull ImageView imgGame,
            @NonNull View separator,
            @NonNull TextView tvAddress,
            @NonNull TextView tvDate,
            @NonNull TextView tvDescription,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.imgGame = imgGame;
        this.separator = separator;
        this.tvAddress = tvAddress;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the card is returned detached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, even when asked to; attaching is done by addView
        // below.
        View root = inflater.inflate(R.layout.item_game, parent, false);
        if (attachToParent) {
            // Callers that pass true must also pass a non-null parent, since it is used without a
            // check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        missingId: {
            id = R.id.btnAction;
            Button btnAction = rootView.findViewById(id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.imgGame;
            ImageView imgGame = rootView.findViewById(id);
            if (imgGame == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = rootView.findViewById(id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Four parameters share the TextView type, so the compiler cannot catch a wrong order;
            // keep this call matching the constructor.
            return new ItemGameBinding((CardView) rootView, btnAction, imgGame, separator, tvAddress,
                    tvDate, tvDescription, tvTitle);
        }
        // For example, a layout lacking tvDate reports tvDate even if tvDescription is also
        // missing, because tvDate is checked first.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
