package net.daum.mf.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import net.daum.mf.login.ui.widget.LimitedSizeFrameLayout;

public final class DaumLoginSdkSimpleLoginAccountFooterItemViewBinding implements ViewBinding {
  @NonNull
  public final LimitedSizeFrameLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  /**
   * Distinct parameter types make a misordered call a compile error. The root is the
   * LimitedSizeFrameLayout that getRoot returns.
   */
  public DaumLoginSdkSimpleLoginAccountFooterItemViewBinding(
      @NonNull LimitedSizeFrameLayout rootView, @NonNull AppCompatButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
