/*
 * Keeps eleven views of an alert dialog layout under a FrameLayout root: title and message texts,
 * a Lottie animation view, a content container, a button container, positive and negative buttons,
 * a switch with its label, and an overlay frame. The constructor only stores what it is given, so
 * building one requires every view up front.
 */
package com.kakao.tv.shortform.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class KtvShortFormAlertDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView messageText;

  /**
   * A LottieAnimationView plays only after an animation is set on it and playback starts. Holding
   * the field does neither.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * positiveButton and negativeButton are AppCompatTextViews, so clicks are handled through View
   * listeners set on them.
   */
  @NonNull
  public final AppCompatTextView positiveButton;

  @NonNull
  public final AppCompatTextView negativeButton;

  @NonNull
  public final TextView checkboxLabel;

  /**
   * switchToggle and checkboxLabel are separate views. Toggling the switch does not change the
   * label, and nothing here links the two.
   */
  @NonNull
  public final SwitchCompat switchToggle;

  @NonNull
  public final FrameLayout overlay;

  public KtvShortFormAlertDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView messageText, @NonNull LottieAnimationView animationView,
      @NonNull LinearLayout buttonContainer, @NonNull ConstraintLayout contentContainer,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView positiveButton,
      @NonNull AppCompatTextView negativeButton, @NonNull TextView checkboxLabel,
      @NonNull SwitchCompat switchToggle, @NonNull FrameLayout overlay) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.animationView = animationView;
    this.buttonContainer = buttonContainer;
    this.contentContainer = contentContainer;
    this.titleText = titleText;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.checkboxLabel = checkboxLabel;
    this.switchToggle = switchToggle;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
