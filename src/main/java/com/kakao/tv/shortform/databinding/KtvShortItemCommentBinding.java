/*
 * Exposes one comment row's views by field: a ConstraintLayout root, profile and badge images,
 * name, content and date texts, and a like icon with its count. The constructor just stores the
 * eight references, so the caller must look them up or inflate them first.
 */
package com.kakao.tv.shortform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class KtvShortItemCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView profileImage;

  /**
   * badgeImage is a separate view from profileImage, so changing one does not affect the other.
   */
  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatImageView likeIcon;

  /**
   * likeCountText is a TextView, so a numeric count must be turned into text first, for example
   * setText(String.valueOf(3)). Calling setText(int) would treat the number as a string resource
   * id.
   */
  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  public KtvShortItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView profileImage, @NonNull AppCompatImageView badgeImage,
      @NonNull TextView nameText, @NonNull AppCompatImageView likeIcon,
      @NonNull TextView likeCountText, @NonNull TextView contentText, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
    this.likeIcon = likeIcon;
    this.likeCountText = likeCountText;
    this.contentText = contentText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
