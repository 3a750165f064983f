/*
 * Gathers the seventeen child views of a header row, plus its ConstraintLayout root, into one
 * object. Images, dividers, several text views, a cover KTVImageView and an action container are
 * all passed to a single constructor and kept in final fields. Callers fill the row through these
 * fields and attach or measure it through getRoot.
 */
package com.kakao.tv.sis.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.player.widget.image.KTVImageView;

/** Header viewHolder. */
public final class KtvSisViewholderHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView thumbImage;

  /**
   * All four divider fields are typed only as View, so any kind of view can fill them.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayoutCompat actionContainer;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  /**
   * coverImage is the one KTVImageView; thumbImage and badgeImage are plain ImageView fields.
   */
  @NonNull
  public final KTVImageView coverImage;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView viewCountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final AppCompatTextView moreText;

  @NonNull
  public final TextView extraText;

  /**
   * Takes eighteen arguments, many of the same type: four View dividers, five AppCompatTextViews,
   * four TextViews and two ImageViews. Java accepts any mix-up among same-typed slots, so the
   * argument order must follow the field order exactly, with the root first and extraText last.
   */
  public KtvSisViewholderHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView thumbImage, @NonNull View topDivider, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView labelText,
      @NonNull AppCompatTextView countText, @NonNull View bottomDivider,
      @NonNull ImageView badgeImage, @NonNull LinearLayoutCompat actionContainer,
      @NonNull View leftDivider, @NonNull View rightDivider, @NonNull KTVImageView coverImage,
      @NonNull TextView durationText, @NonNull TextView viewCountText, @NonNull TextView dateText,
      @NonNull AppCompatTextView moreText, @NonNull TextView extraText) {
    this.rootView = rootView;
    this.thumbImage = thumbImage;
    this.topDivider = topDivider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.countText = countText;
    this.bottomDivider = bottomDivider;
    this.badgeImage = badgeImage;
    this.actionContainer = actionContainer;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.coverImage = coverImage;
    this.durationText = durationText;
    this.viewCountText = viewCountText;
    this.dateText = dateText;
    this.moreText = moreText;
    this.extraText = extraText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
