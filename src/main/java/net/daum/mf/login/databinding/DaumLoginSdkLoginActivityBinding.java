package net.daum.mf.login.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DaumLoginSdkLoginActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DaumLoginSdkFooterViewBinding footerBinding;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final DaumLoginSdkHeaderViewBinding headerBinding;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * rootView, progressContainer and webContainer are all FrameLayout, so the compiler cannot catch
   * a swap; keep the parameter order. Header and footer are held as nested bindings.
   */
  public DaumLoginSdkLoginActivityBinding(@NonNull FrameLayout rootView,
      @NonNull DaumLoginSdkFooterViewBinding footerBinding,
      @NonNull FrameLayout progressContainer, @NonNull DaumLoginSdkHeaderViewBinding headerBinding,
      @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.footerBinding = footerBinding;
    this.progressContainer = progressContainer;
    this.headerBinding = headerBinding;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
