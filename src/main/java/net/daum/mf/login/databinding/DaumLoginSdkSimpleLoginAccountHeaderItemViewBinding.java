package net.daum.mf.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.daum.mf.login.ui.widget.LimitedSizeFrameLayout;

/**
 * No child views are bound for this header item. The root LimitedSizeFrameLayout is the only
 * reference held.
 */
public final class DaumLoginSdkSimpleLoginAccountHeaderItemViewBinding implements ViewBinding {
  @NonNull
  public final LimitedSizeFrameLayout rootView;

  public DaumLoginSdkSimpleLoginAccountHeaderItemViewBinding(
      @NonNull LimitedSizeFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
