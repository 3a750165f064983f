/*
 * View binding for the login SDK's browser activity layout. inflate() turns the layout into views,
 * and bind() looks up the content container and the progress bar by id, failing fast with the id
 * of the first view it cannot find. The root must be a FrameLayout, since bind() casts it.
 */
package net.daum.mf.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import net.daum.mf.login.R;

public final class DaumLoginSdkBrowserActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The parameter order is rootView, progressBar, contentContainer, which differs from the field
   * order; bind() passes them in this order.
   */
  public DaumLoginSdkBrowserActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout contentContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DaumLoginSdkBrowserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaumLoginSdkBrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params without adding
    // the view. Attaching is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.daum_login_sdk_browser_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaumLoginSdkBrowserActivityBinding bind(@NonNull View rootView) {
    int id = R.id.content_container;
    FrameLayout contentContainer = rootView.findViewById(id);
    if (contentContainer != null) {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar != null) {
        return new DaumLoginSdkBrowserActivityBinding((FrameLayout) rootView, progressBar,
            contentContainer);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
