package net.daum.mf.login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DaumLoginSdkFooterViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button footerButton;

  public DaumLoginSdkFooterViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button footerButton) {
    this.rootView = rootView;
    this.footerButton = footerButton;
  }

  /**
   * Returns the same RelativeLayout reference given to the constructor. No lookup happens here.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
