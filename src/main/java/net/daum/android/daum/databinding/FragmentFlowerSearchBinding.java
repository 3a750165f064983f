/*
 * Holds fourteen non-null view references for one screen layout, each assigned once in the
 * constructor and exposed as a public final field, while getRoot hands back the ConstraintLayout
 * root. The class has no inflate or bind method, so whoever builds it must find every view first
 * and pass them all in.
 */
package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class FragmentFlowerSearchBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View cameraOverlay;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final Group cameraGroup;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final Group searchGroup;

  @NonNull
  public final ImageButton flashButton;

  @NonNull
  public final View loadingOverlay;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final View emptyView;

  /**
   * Parameters come in a different order from the field declarations, so positional mistakes are
   * easy: the third argument is checkBox and the eighth is closeButton. Four parameters share the
   * plain View type (cameraOverlay, loadingOverlay, placeholderView, emptyView), so passing two of
   * them swapped still compiles and silently binds the wrong view.
   */
  public FragmentFlowerSearchBinding(@NonNull ConstraintLayout rootView, @NonNull View cameraOverlay,
      @NonNull AppCompatCheckBox checkBox, @NonNull ImageView previewImage, @NonNull Group cameraGroup,
      @NonNull View loadingOverlay, @NonNull Group searchGroup, @NonNull ImageButton closeButton,
      @NonNull View placeholderView, @NonNull ImageView thumbnailImage, @NonNull PreviewView cameraPreview,
      @NonNull View emptyView, @NonNull ImageButton flashButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cameraOverlay = cameraOverlay;
    this.closeButton = closeButton;
    this.cameraPreview = cameraPreview;
    this.cameraGroup = cameraGroup;
    this.checkBox = checkBox;
    this.searchGroup = searchGroup;
    this.flashButton = flashButton;
    this.loadingOverlay = loadingOverlay;
    this.previewImage = previewImage;
    this.placeholderView = placeholderView;
    this.toolbar = toolbar;
    this.thumbnailImage = thumbnailImage;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
