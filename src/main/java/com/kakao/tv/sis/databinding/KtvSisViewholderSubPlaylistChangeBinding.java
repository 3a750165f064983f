/*
 * Keeps the views of a sub-playlist change row: two ConstraintLayouts, a KTVImageView thumbnail,
 * three text views and a divider, all set once by the constructor. getRoot returns rootView, while
 * the inner container is a separate ConstraintLayout field.
 */
package com.kakao.tv.sis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.player.widget.image.KTVImageView;

/** SubPlaylist change viewHolder. */
public final class KtvSisViewholderSubPlaylistChangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final KTVImageView thumbImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final View divider;

  /**
   * rootView and container are both ConstraintLayout, and the three texts share a type. The order
   * root, container, thumb, title, subtitle, duration, divider must therefore be kept exactly.
   */
  public KtvSisViewholderSubPlaylistChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull KTVImageView thumbImage,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView durationText, @NonNull View divider) {
    this.rootView = rootView;
    this.container = container;
    this.thumbImage = thumbImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
