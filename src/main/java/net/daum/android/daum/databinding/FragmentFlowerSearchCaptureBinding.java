/*
 * Keeps typed references to the views of a capture screen layout. Under a RelativeLayout root sit
 * a SurfaceView camera preview, a frame preview container, an overlay image, and a top overlay
 * with top and bottom bars. There are also a toolbar, a checkbox, a controls layout, shutter and
 * camera-switch buttons, and a thumbnail image. Each reference is set once by the constructor and
 * never reassigned; getRoot() returns the root RelativeLayout.
 */
package net.daum.android.daum.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import net.daum.android.daum.view.TintedImageButton;

public final class FragmentFlowerSearchCaptureBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final RelativeLayout controlsLayout;

  @NonNull
  public final SurfaceView cameraPreview;

  @NonNull
  public final TintedImageButton switchCameraButton;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final View topOverlay;

  @NonNull
  public final View topBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View bottomBar;

  @NonNull
  public final TintedImageButton shutterButton;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * The thirteen parameters come in a different order from the fields. Some share a type: three
   * plain Views, two ImageViews, two TintedImageButtons and two RelativeLayouts. Passing two of
   * the same type in swapped places compiles but binds the wrong view.
   */
  public FragmentFlowerSearchCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomBar, @NonNull AppCompatCheckBox checkBox,
      @NonNull ImageView overlayImage, @NonNull RelativeLayout controlsLayout,
      @NonNull TintedImageButton switchCameraButton, @NonNull FrameLayout previewContainer,
      @NonNull ImageView thumbnailImage, @NonNull View topBar, @NonNull View topOverlay,
      @NonNull SurfaceView cameraPreview, @NonNull TintedImageButton shutterButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.controlsLayout = controlsLayout;
    this.cameraPreview = cameraPreview;
    this.switchCameraButton = switchCameraButton;
    this.previewContainer = previewContainer;
    this.overlayImage = overlayImage;
    this.topOverlay = topOverlay;
    this.topBar = topBar;
    this.toolbar = toolbar;
    this.bottomBar = bottomBar;
    this.shutterButton = shutterButton;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
