package net.daum.mf.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import net.daum.mf.login.ui.widget.LimitedSizeFrameLayout;

public final class DaumLoginSdkSimpleLoginAccountItemViewBinding implements ViewBinding {
  @NonNull
  public final LimitedSizeFrameLayout rootView;

  @NonNull
  public final AppCompatButton accountButton;

  @NonNull
  public final AppCompatImageButton removeButton;

  /**
   * accountButton and removeButton have different widget types (AppCompatButton vs
   * AppCompatImageButton), so a swapped call will not compile.
   */
  public DaumLoginSdkSimpleLoginAccountItemViewBinding(@NonNull LimitedSizeFrameLayout rootView,
      @NonNull AppCompatButton accountButton, @NonNull AppCompatImageButton removeButton) {
    this.rootView = rootView;
    this.accountButton = accountButton;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
