/*
 * Holds direct references to the views of the toolbar layout: an app bar, the toolbar, a title, a
 * logo, a search view and a profile action with its image. It also provides the static inflate and
 * bind entry points for that layout. No bindable variable is declared, so callers set up the views
 * through the public fields. The short overloads pass DataBindingUtil's default component to
 * deprecated overloads that inflate or bind against R.layout.toolbar.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;

import ru.galvofen.customer.R;

public abstract class ToolbarBinding extends ViewDataBinding {

    /**
     * Each public view field is final and assigned once in the constructor from views the subclass
     * found in the inflated layout.
     */
    @NonNull
    public final FrameLayout actionProfile;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView imgProfile;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SearchView toolbarSearchView;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * The seven views arrive in the order of the fields above. The two ImageView parameters share
     * a type, so swapping imgProfile and ivLogo would compile but assign the wrong views.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout actionProfile, AppBarLayout appBar, ImageView imgProfile, ImageView ivLogo,
        Toolbar toolbar, SearchView toolbarSearchView, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionProfile = actionProfile;
        this.appBar = appBar;
        this.imgProfile = imgProfile;
        this.ivLogo = ivLogo;
        this.toolbar = toolbar;
        this.toolbarSearchView = toolbarSearchView;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, LayoutInflater adds the toolbar layout to root. Otherwise
        // root only supplies layout parameters.
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
    }
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the toolbar is created detached and without parent layout
        // parameters.
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
    }
    @NonNull
    public static ToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated toolbar view tree rather than creating a new one, and casts
        // the result to ToolbarBinding.
        return (ToolbarBinding)bind(component, view, R.layout.toolbar);
    }
}
