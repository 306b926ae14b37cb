/*
 * Wraps the item_edit_text_card layout, whose root is itself the EditTextCard, so the binding
 * holds no child references and getRoot is its only accessor. The inflate overloads pass the
 * inflated root to bind, which only null-checks it and casts it.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.galvofen.customer.R;
import ru.galvofen.customer.widgets.EditTextCard;

public final class ItemEditTextCardBinding implements ViewBinding {

    @NonNull
    private final EditTextCard rootView;

    private ItemEditTextCardBinding(@NonNull EditTextCard rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public EditTextCard getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEditTextCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditTextCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, where a true flag with a null parent throws.
        View root = inflater.inflate(R.layout.item_edit_text_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditTextCardBinding bind(@NonNull View rootView) {
        // With no ids to look up, this null test and the cast are the only checks; the cast throws
        // ClassCastException for any other root type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemEditTextCardBinding((EditTextCard) rootView);
    }
}
