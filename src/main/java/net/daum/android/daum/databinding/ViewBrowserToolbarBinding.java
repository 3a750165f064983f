/*
 * Holds the browser toolbar's views as final fields that only the constructor fills: a
 * LinearLayout root with back, forward, home, menu, tabs and share buttons. There is no inflate or
 * bind method, so the caller looks up each view, and getRoot returns the stored LinearLayout.
 */
package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.daum.android.daum.widgets.HiddenMenuImageButton;

public final class ViewBrowserToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout navContainer;

  @NonNull
  public final ImageButton forwardButton;

  @NonNull
  public final ImageButton homeButton;

  @NonNull
  public final HiddenMenuImageButton menuButton;

  @NonNull
  public final ImageButton tabsButton;

  @NonNull
  public final ImageButton shareButton;

  /**
   * Five parameters are ImageButton and two are LinearLayout, so swapping any two of the same type
   * compiles but binds the wrong views.
   */
  public ViewBrowserToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull LinearLayout navContainer, @NonNull ImageButton forwardButton,
      @NonNull ImageButton homeButton, @NonNull HiddenMenuImageButton menuButton,
      @NonNull ImageButton tabsButton, @NonNull ImageButton shareButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.navContainer = navContainer;
    this.forwardButton = forwardButton;
    this.homeButton = homeButton;
    this.menuButton = menuButton;
    this.tabsButton = tabsButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
