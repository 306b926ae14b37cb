/*
 * Abstract binding for the personal data layout: it holds six EditTextCard fields, the FrameLayout
 * around the gender field and a plain View used as the gender popup anchor, along with the current
 * PersonalDataViewModel. Static inflate factories build the view tree from
 * R.layout.fragment_personal_data, and bind wraps a view already inflated from it. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.personalData.PersonalDataViewModel;
import ru.galvofen.customer.widgets.EditTextCard;

public abstract class FragmentPersonalDataBinding extends ViewDataBinding {

    @NonNull
    public final EditTextCard etcBirthday;

    @NonNull
    public final EditTextCard etcEmail;

    @NonNull
    public final EditTextCard etcFirstName;

    @NonNull
    public final EditTextCard etcGender;

    @NonNull
    public final EditTextCard etcLastName;

    @NonNull
    public final EditTextCard etcSecondName;

    /**
     * Holds the gender card, which lets the gender field be treated as one block in the layout.
     */
    @NonNull
    public final FrameLayout genderContainer;

    /**
     * Typed as a plain View, so callers get no widget-specific methods through this field.
     */
    @NonNull
    public final View genderPopupAnchor;

    @Bindable
    protected PersonalDataViewModel mViewModel;

    /**
     * Every view is stored in a final field, so the references cannot change after construction.
     * The base class receives only the count of observed slots.
     */
    protected FragmentPersonalDataBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditTextCard etcBirthday, EditTextCard etcEmail,
        EditTextCard etcFirstName, EditTextCard etcGender, EditTextCard etcLastName,
        EditTextCard etcSecondName, FrameLayout genderContainer, View genderPopupAnchor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etcBirthday = etcBirthday;
        this.etcEmail = etcEmail;
        this.etcFirstName = etcFirstName;
        this.etcGender = etcGender;
        this.etcLastName = etcLastName;
        this.etcSecondName = etcSecondName;
        this.genderContainer = genderContainer;
        this.genderPopupAnchor = genderPopupAnchor;
    }

    /**
     * Implementations decide which views react to the model. getViewModel simply returns what was
     * stored.
     */
    public abstract void setViewModel(@Nullable PersonalDataViewModel viewModel);

    @Nullable
    public PersonalDataViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed through to inflateInternal together with the fixed
        // layout id. The view is attached to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentPersonalDataBinding>inflateInternal(inflater, R.layout.fragment_personal_data, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must attach the returned root view
        // itself.
        return ViewDataBinding.<FragmentPersonalDataBinding>inflateInternal(inflater, R.layout.fragment_personal_data, null, false, component);
    }
    @NonNull
    public static FragmentPersonalDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPersonalDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, which assumes the view was inflated from
        // fragment_personal_data.
        return (FragmentPersonalDataBinding)bind(component, view, R.layout.fragment_personal_data);
    }
}
