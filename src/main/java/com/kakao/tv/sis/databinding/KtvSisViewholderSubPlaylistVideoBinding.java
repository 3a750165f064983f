/*
 * Holds the views of a sub-playlist video row: a ConstraintLayout root and inner container, a
 * FrameLayout, an icon, a KTVImageView thumbnail and three texts. All eight are handed to the
 * constructor and kept in final fields, and getRoot returns rootView.
 */
package com.kakao.tv.sis.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.player.widget.image.KTVImageView;

/** SubPlaylist video item viewHolder. */
public final class KtvSisViewholderSubPlaylistVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final KTVImageView thumbImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView durationText;

  /**
   * Parameter order differs from field order: frameContainer comes first, rootView sixth, then
   * container and thumbImage. Callers must follow this signature rather than the field list,
   * because rootView and container are both ConstraintLayout and a swap would still compile.
   */
  public KtvSisViewholderSubPlaylistVideoBinding(@NonNull FrameLayout frameContainer,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView durationText,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull KTVImageView thumbImage) {
    this.rootView = rootView;
    this.container = container;
    this.frameContainer = frameContainer;
    this.iconImage = iconImage;
    this.thumbImage = thumbImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
