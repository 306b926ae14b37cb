/*
 * Holds the fragment_web_view layout's FrameLayout root and its WebView mainWv. inflate always
 * inflates detached, adds the root to parent itself when asked, then passes the root to bind. bind
 * looks up mainWv by id and throws with that id's resource name if the view is absent.
 */
package ru.galvofen.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.galvofen.customer.R;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView mainWv;

  private FragmentWebViewBinding(@NonNull FrameLayout rootView, @NonNull WebView mainWv) {
    this.rootView = rootView;
    this.mainWv = mainWv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root rather than the
    // parent, which is the view bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and reaches the throw, with id still
    // holding the id that was looked up so the message can name it.
    missingId: {
      id = R.id.mainWv;
      WebView mainWv = rootView.findViewById(id);
      if (mainWv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout, matching the type returned by
      // getRoot.
      return new FragmentWebViewBinding((FrameLayout) rootView, mainWv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
