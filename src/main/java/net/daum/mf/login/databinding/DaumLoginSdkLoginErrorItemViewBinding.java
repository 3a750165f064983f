/*
 * Binding for the login error row layout. inflate() builds the views from the layout, and bind()
 * finds the error text view by id, returning a binding whose root is cast to
 * LimitedSizeFrameLayout.
 */
package net.daum.mf.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import net.daum.mf.login.R;
import net.daum.mf.login.ui.widget.LimitedSizeFrameLayout;

/**
 * A row whose login has to be retried. The root is a LimitedSizeFrameLayout.
 */
public final class DaumLoginSdkLoginErrorItemViewBinding implements ViewBinding {
  @NonNull
  public final LimitedSizeFrameLayout rootView;

  @NonNull
  public final AppCompatTextView errorText;

  public DaumLoginSdkLoginErrorItemViewBinding(@NonNull LimitedSizeFrameLayout rootView, @NonNull AppCompatTextView errorText) {
    this.rootView = rootView;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DaumLoginSdkLoginErrorItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaumLoginSdkLoginErrorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true; the view is added below instead,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.daum_login_sdk_login_error_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaumLoginSdkLoginErrorItemViewBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.error_text;
    AppCompatTextView errorText = rootView.findViewById(id);
    if (errorText != null) {
      // The cast throws ClassCastException if the layout's root is some other view type.
      return new DaumLoginSdkLoginErrorItemViewBinding((LimitedSizeFrameLayout) rootView, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
