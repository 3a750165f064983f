package net.daum.mf.login.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class DaumLoginSdkSimpleLoginUserItemViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatButton selectButton;

  /**
   * Parameter order (selectButton, emailText, nameText) differs from field order. emailText and
   * nameText are both AppCompatTextView, so swapping them compiles silently.
   */
  public DaumLoginSdkSimpleLoginUserItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton selectButton, @NonNull AppCompatTextView emailText,
      @NonNull AppCompatTextView nameText) {
    this.rootView = rootView;
    this.emailText = emailText;
    this.nameText = nameText;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
