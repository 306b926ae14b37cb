/*
 * Declares the typed binding for the course content layout. It exposes the PDF button, an
 * ExoPlayer PlayerView, a FrameLayout, and the description, group title and title text views, and
 * it holds the bindable CourseContentViewModel. The static inflate and bind factories create a
 * binding for the activity_course_content resource or attach one to an existing view, and the
 * concrete subclass supplies setViewModel.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.galvofen.customer.screens.bottomTabs.services.courseDetails.courseContent.CourseContentViewModel;

public abstract class ActivityCourseContentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPDF;
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView epPlayerView;
    @NonNull
    public final FrameLayout epPlayerViewLayout;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvGroupTitle;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected CourseContentViewModel mViewModel;

    /**
     * Stores each view the subclass located in the layout; _localFieldCount tells ViewDataBinding
     * how many observed fields to track.
     */
    protected ActivityCourseContentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnPDF, com.google.android.exoplayer2.ui.PlayerView epPlayerView, FrameLayout epPlayerViewLayout, TextView tvDescription, TextView tvGroupTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPDF = btnPDF;
        this.epPlayerView = epPlayerView;
        this.epPlayerViewLayout = epPlayerViewLayout;
        this.tvDescription = tvDescription;
        this.tvGroupTitle = tvGroupTitle;
        this.tvTitle = tvTitle;
    }
    /**
     * Left to the concrete subclass, which knows which views read from the view model.
     */
    public abstract void setViewModel(@Nullable CourseContentViewModel viewModel);
    @Nullable
    public CourseContentViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityCourseContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCourseContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the caller adds
        // the root view itself.
        return ViewDataBinding.<ActivityCourseContentBinding>inflateInternal(inflater, ru.galvofen.customer.R.layout.activity_course_content, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCourseContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCourseContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the caller must add the returned root view to a hierarchy itself.
        return ViewDataBinding.<ActivityCourseContentBinding>inflateInternal(inflater, ru.galvofen.customer.R.layout.activity_course_content, null, false, component);
    }
    @NonNull
    public static ActivityCourseContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCourseContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_course_content.
        return (ActivityCourseContentBinding)bind(component, view, ru.galvofen.customer.R.layout.activity_course_content);
    }
}
