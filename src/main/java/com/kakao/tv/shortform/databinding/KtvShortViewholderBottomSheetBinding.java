/*
 * Bundles a bottom sheet row's views under a LinearLayoutCompat root: an icon, a check image, a
 * title, and a description text. The constructor stores the five references as given, without any
 * lookup.
 */
package com.kakao.tv.shortform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class KtvShortViewholderBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * checkImage and iconImage are separate views, so changing one image leaves the other as it was.
   */
  @NonNull
  public final AppCompatImageView checkImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  public KtvShortViewholderBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatImageView checkImage,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView descriptionText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.checkImage = checkImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayoutCompat root typed as View. Callers that need its layout methods
    // should use rootView.
    return rootView;
  }
}
