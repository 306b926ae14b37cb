/*
 * Declares the view references for the documents screen: the included toolbar binding, a
 * RecyclerView and an empty-state TextView. It also supplies static factories that either inflate
 * R.layout.activity_documents or bind an existing view to that layout. Each variant without a
 * component delegates to its counterpart with DataBindingUtil.getDefaultComponent(), and
 * ActivityDocumentsBindingImpl supplies the binding logic.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.galvofen.customer.R;

public abstract class ActivityDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding incToolbar;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final TextView tvEmptyDocuments;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed-field slots the
   * subclass may use.
   */
  protected ActivityDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding incToolbar, RecyclerView rvDocuments, TextView tvEmptyDocuments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incToolbar = incToolbar;
    this.rvDocuments = rvDocuments;
    this.tvEmptyDocuments = tvEmptyDocuments;
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result of inflateInternal is cast to this type, so the layout id and this class must
    // correspond.
    return (ActivityDocumentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_documents, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is not attached anywhere; the
    // caller must add it.
    return (ActivityDocumentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_documents, null, false, component);
  }

  public static ActivityDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view by checking it against the activity_documents layout id.
    return (ActivityDocumentsBinding)bind(component, view, R.layout.activity_documents);
  }
}
