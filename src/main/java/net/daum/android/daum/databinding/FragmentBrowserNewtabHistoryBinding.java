/*
 * Holds a LinearLayout root, a MaterialButton, a second LinearLayout and a FrameLayout. All are
 * set once by the constructor, and getRoot returns the root.
 */
package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentBrowserNewtabHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * rootView and historyContainer are both LinearLayouts, so swapping them at a call site compiles
   * but makes getRoot return the wrong view.
   */
  public FragmentBrowserNewtabHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton clearButton, @NonNull LinearLayout historyContainer,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.historyContainer = historyContainer;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
