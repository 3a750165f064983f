package net.daum.mf.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import net.daum.mf.login.ui.widget.LimitedSizeFrameLayout;

/**
 * The root is a LimitedSizeFrameLayout rather than a plain FrameLayout. getRoot still exposes it
 * only as View.
 */
public final class DaumLoginSdkLoginErrorItemViewBinding implements ViewBinding {
  @NonNull
  public final LimitedSizeFrameLayout rootView;

  @NonNull
  public final AppCompatTextView errorText;

  public DaumLoginSdkLoginErrorItemViewBinding(@NonNull LimitedSizeFrameLayout rootView,
      @NonNull AppCompatTextView errorText) {
    this.rootView = rootView;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
