package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * This holds the text size dialog's root, preview image and controls. The two MaterialButtons and
 * the two ImageButtons share types, so fields must be chosen by name.
 */
public final class DialogHomeTextSizeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton largeButton;

  @NonNull
  public final MaterialButton smallButton;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageButton decreaseButton;

  @NonNull
  public final ImageButton increaseButton;

  /**
   * The constructor stores its arguments in order without checks. Argument order matters because
   * neighbouring parameters share a type.
   */
  public DialogHomeTextSizeBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton largeButton, @NonNull MaterialButton smallButton,
      @NonNull ImageView previewImage, @NonNull ImageButton decreaseButton,
      @NonNull ImageButton increaseButton) {
    this.rootView = rootView;
    this.largeButton = largeButton;
    this.smallButton = smallButton;
    this.previewImage = previewImage;
    this.decreaseButton = decreaseButton;
    this.increaseButton = increaseButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
