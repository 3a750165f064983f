/*
 * Keeps direct references to the views of a browser title bar: a ConstraintLayout root plus a
 * container, title view, menu and home buttons, progress bar, favicon, title text and banner
 * frame. The class has no inflate or bind method, so the caller must find every view itself and
 * pass all nine to the constructor, which stores them unchanged; getRoot then returns the
 * ConstraintLayout.
 */
package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.daum.android.daum.widget.BrowserTitleView;

public final class ViewBrowserTitleBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BrowserTitleView titleView;

  @NonNull
  public final AppCompatImageButton menuButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton homeButton;

  @NonNull
  public final ImageView faviconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout bannerFrame;

  /**
   * AppCompatImageButton is an ImageButton, so passing menuButton and homeButton in each other's
   * slots still compiles; keep the argument order exact.
   */
  public ViewBrowserTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull BrowserTitleView titleView,
      @NonNull AppCompatImageButton menuButton, @NonNull ProgressBar progressBar,
      @NonNull ImageButton homeButton, @NonNull ImageView faviconView, @NonNull TextView titleText,
      @NonNull FrameLayout bannerFrame) {
    this.rootView = rootView;
    this.container = container;
    this.titleView = titleView;
    this.menuButton = menuButton;
    this.progressBar = progressBar;
    this.homeButton = homeButton;
    this.faviconView = faviconView;
    this.titleText = titleText;
    this.bannerFrame = bannerFrame;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
