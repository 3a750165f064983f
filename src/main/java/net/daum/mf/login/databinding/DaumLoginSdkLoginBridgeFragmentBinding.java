/*
 * Holds the views of the login bridge fragment: a NestedScrollView root with three buttons and two
 * option containers. There is no inflate or bind here, so the constructor is the only entry, and
 * the caller must supply every view.
 */
package net.daum.mf.login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class DaumLoginSdkLoginBridgeFragmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final LinearLayout firstOption;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final LinearLayout secondOption;

  @NonNull
  public final Button thirdButton;

  /**
   * Buttons and layouts alternate in the parameters; since the three Button parameters share a
   * type, swapping them compiles without error.
   */
  public DaumLoginSdkLoginBridgeFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull Button firstButton, @NonNull LinearLayout firstOption, @NonNull Button secondButton,
      @NonNull LinearLayout secondOption, @NonNull Button thirdButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.firstOption = firstOption;
    this.secondButton = secondButton;
    this.secondOption = secondOption;
    this.thirdButton = thirdButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
