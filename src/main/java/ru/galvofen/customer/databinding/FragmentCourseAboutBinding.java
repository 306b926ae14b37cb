/*
 * Declares the typed handle for the course-about layout. Each public final field holds one view
 * from that layout and is set once by the constructor, and mViewModel holds the
 * CourseAboutViewModel that the layout reads from. Subclasses implement setViewModel and do the
 * binding; this type only stores the views and creates instances. Callers get one from inflate,
 * which builds the view tree from fragment_course_about, or from bind, which wraps a view tree
 * that already exists. The overloads without a component argument forward to the deprecated ones,
 * passing DataBindingUtil.getDefaultComponent().
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.bottomTabs.services.courseDetails.courseAbout.CourseAboutViewModel;

public abstract class FragmentCourseAboutBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView epPlayerView;

  @NonNull
  public final FrameLayout epPlayerViewLayout;

  @NonNull
  public final LinearLayout layoutContents;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final RecyclerView rvAttributes;

  @NonNull
  public final RecyclerView rvAuthors;

  @NonNull
  public final RecyclerView rvContents;

  @NonNull
  public final TextView tvShortDescription;

  @Bindable
  protected CourseAboutViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The views arrive
   * already looked up, so every field is final and non-null from here on.
   */
  protected FragmentCourseAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView epPlayerView, FrameLayout epPlayerViewLayout, LinearLayout layoutContents,
      LinearLayout layoutDescription, RecyclerView rvAttributes, RecyclerView rvAuthors,
      RecyclerView rvContents, TextView tvShortDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epPlayerView = epPlayerView;
    this.epPlayerViewLayout = epPlayerViewLayout;
    this.layoutContents = layoutContents;
    this.layoutDescription = layoutDescription;
    this.rvAttributes = rvAttributes;
    this.rvAuthors = rvAuthors;
    this.rvContents = rvContents;
    this.tvShortDescription = tvShortDescription;
  }

  public abstract void setViewModel(@Nullable CourseAboutViewModel viewModel);

  @Nullable
  public CourseAboutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the new view is added to root. When it is false, root, if given,
   * only supplies layout parameters, and the caller adds the returned root view.
   */
  @NonNull
  public static FragmentCourseAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseAboutBinding>inflateInternal(inflater, R.layout.fragment_course_about, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, as the deprecated two-argument overload shows.
   */
  @NonNull
  public static FragmentCourseAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseAboutBinding>inflateInternal(inflater, R.layout.fragment_course_about, null, false, component);
  }

  @NonNull
  public static FragmentCourseAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the binding resolved for this layout id being of this type.
   */
  @NonNull
  @Deprecated
  public static FragmentCourseAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCourseAboutBinding)bind(component, view, R.layout.fragment_course_about);
  }
}
