/*
 * Holds eighteen final fields, led by a CoordinatorLayout root. They cover an app bar, a bottom
 * bar, several frames, back, forward and menu buttons, a ComposeView, a header with favicon, title
 * and progress bar, and two nested bindings. The constructor assigns each one once, in parameter
 * order, and none is reassigned. getRoot returns the root, so the class only carries references
 * and finds nothing itself.
 */
package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class BrowserScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * contentLayout is a second CoordinatorLayout kept separately from rootView. Since both have the
   * same type, only the constructor argument order keeps them apart.
   */
  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final Space spacer;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton forwardButton;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout webViewFrame;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView faviconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * titleBar and toolbar hold binding objects rather than views, so the views they cover are
   * reached one level further down, through those objects.
   */
  @NonNull
  public final ViewBrowserTitleBarBinding titleBar;

  @NonNull
  public final ViewBrowserToolbarBinding toolbar;

  /**
   * Several parameters share a type, such as the three FrameLayouts and the three ImageButtons.
   * Swapping two of them at a call site still compiles but binds the wrong views.
   */
  public BrowserScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout bottomBar, @NonNull CoordinatorLayout contentLayout,
      @NonNull Space spacer, @NonNull FrameLayout bottomFrame, @NonNull FrameLayout contentFrame,
      @NonNull ImageButton backButton, @NonNull ImageButton forwardButton,
      @NonNull ImageButton menuButton, @NonNull ComposeView composeView,
      @NonNull FrameLayout webViewFrame, @NonNull LinearLayout headerLayout,
      @NonNull ImageView faviconImage, @NonNull TextView titleText,
      @NonNull ProgressBar progressBar, @NonNull ViewBrowserTitleBarBinding titleBar,
      @NonNull ViewBrowserToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomBar = bottomBar;
    this.contentLayout = contentLayout;
    this.spacer = spacer;
    this.bottomFrame = bottomFrame;
    this.contentFrame = contentFrame;
    this.backButton = backButton;
    this.forwardButton = forwardButton;
    this.menuButton = menuButton;
    this.composeView = composeView;
    this.webViewFrame = webViewFrame;
    this.headerLayout = headerLayout;
    this.faviconImage = faviconImage;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
