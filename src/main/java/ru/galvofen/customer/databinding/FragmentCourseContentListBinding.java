/*
 * Declares the typed handle for the course content list layout. The only view it exposes by name
 * is rvContents, and mViewModel holds the CourseContentListViewModel that the layout reads from.
 * Subclasses implement setViewModel and do the binding. The inflate and bind overloads without a
 * component argument forward to the deprecated ones with DataBindingUtil.getDefaultComponent(),
 * and all of them name fragment_course_content_list.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.galvofen.customer.R;
import ru.galvofen.customer.screens.bottomTabs.services.courseDetails.courseContentList.CourseContentListViewModel;

public abstract class FragmentCourseContentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContents;

  @Bindable
  protected CourseContentListViewModel mViewModel;

  protected FragmentCourseContentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContents = rvContents;
  }

  public abstract void setViewModel(@Nullable CourseContentListViewModel viewModel);

  @Nullable
  public CourseContentListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the new view is added to root. Otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentCourseContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseContentListBinding>inflateInternal(inflater, R.layout.fragment_course_content_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentCourseContentListBinding>inflateInternal(inflater, R.layout.fragment_course_content_list, null, false, component);
  }

  @NonNull
  public static FragmentCourseContentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseContentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding resolved for this layout id being of this type.
    return (FragmentCourseContentListBinding)bind(component, view, R.layout.fragment_course_content_list);
  }
}
