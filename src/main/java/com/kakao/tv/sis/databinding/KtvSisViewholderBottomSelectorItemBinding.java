/*
 * Keeps the views of one bottom selector row: a LinearLayout root, icon and check images, and
 * title and subtitle texts. The constructor stores all five once, callers read the final fields to
 * fill the row, and getRoot returns the LinearLayout.
 */
package com.kakao.tv.sis.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/** Bottom selector item viewHolder. */
public final class KtvSisViewholderBottomSelectorItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView checkImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * The icon comes before the check image and the title before the subtitle. Swapping either
   * same-typed pair would still compile but would bind the wrong views.
   */
  public KtvSisViewholderBottomSelectorItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatImageView checkImage,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.checkImage = checkImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
