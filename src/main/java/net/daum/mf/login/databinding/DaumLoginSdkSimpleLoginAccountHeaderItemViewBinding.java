/*
 * Binding for the header row of the simple-login account list, which exposes only its root view.
 * bind() performs no lookups and cannot throw a missing-view error; it only casts the given view
 * to LimitedSizeFrameLayout.
 */
package net.daum.mf.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.daum.mf.login.R;
import net.daum.mf.login.ui.widget.LimitedSizeFrameLayout;

public final class DaumLoginSdkSimpleLoginAccountHeaderItemViewBinding implements ViewBinding {
  @NonNull
  public final LimitedSizeFrameLayout rootView;

  public DaumLoginSdkSimpleLoginAccountHeaderItemViewBinding(@NonNull LimitedSizeFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DaumLoginSdkSimpleLoginAccountHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaumLoginSdkSimpleLoginAccountHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; if attachToParent is
    // true, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.daum_login_sdk_simple_login_account_header_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaumLoginSdkSimpleLoginAccountHeaderItemViewBinding bind(@NonNull View rootView) {
    return new DaumLoginSdkSimpleLoginAccountHeaderItemViewBinding((LimitedSizeFrameLayout) rootView);
  }
}
