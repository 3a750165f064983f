/*
 * Bundles the coach mark's ConstraintLayout root with its arrow image and message container. It
 * holds whatever instances the constructor receives, without looking them up or checking them.
 */
package com.kakao.tv.shortform.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class KtvShortCoachMarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final LinearLayout messageContainer;

  public KtvShortCoachMarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImage, @NonNull LinearLayout messageContainer) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.messageContainer = messageContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root stored at construction, which is the view a caller adds to a hierarchy.
    return rootView;
  }
}
