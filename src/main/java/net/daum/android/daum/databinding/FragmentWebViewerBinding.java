package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Holds twelve final view references, each assigned once in the constructor.
 */
public final class FragmentWebViewerBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageButton forwardButton;

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageButton refreshButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * backButton, forwardButton and refreshButton are all ImageButton, and loadingBar and
   * progressBar are both ProgressBar. Their positions differ from the field order, so a swapped
   * argument still compiles but binds the wrong control.
   */
  public FragmentWebViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageButton forwardButton, @NonNull View overlay,
      @NonNull ComposeView composeView, @NonNull Guideline guideline,
      @NonNull ImageButton refreshButton, @NonNull ProgressBar loadingBar, @NonNull Group errorGroup,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText,
      @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.backButton = backButton;
    this.errorGroup = errorGroup;
    this.guideline = guideline;
    this.loadingBar = loadingBar;
    this.forwardButton = forwardButton;
    this.overlay = overlay;
    this.refreshButton = refreshButton;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
