package net.daum.mf.login.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DaumLoginSdkHeaderViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView logoImage;

  /**
   * All parameter types differ, so a misordered call fails to compile. rootView is what getRoot
   * returns.
   */
  public DaumLoginSdkHeaderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageView logoImage) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
