/*
 * Holds the views of a comment row: a ConstraintLayout root, a profile image, an AppCompat name
 * text, and plain content, date and like count texts. The references come straight from the
 * constructor without lookup, so the caller must supply them from one inflated row.
 */
package com.kakao.tv.shortform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class KtvShortItemMycommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView profileImage;

  /**
   * nameText is an AppCompatTextView, while the other texts are plain TextViews, so AppCompat-only
   * text features apply to the name alone.
   */
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  /**
   * As with any TextView, passing a raw int to setText is read as a resource id, so counts must be
   * converted to text first.
   */
  @NonNull
  public final TextView likeCountText;

  public KtvShortItemMycommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView profileImage, @NonNull AppCompatTextView nameText,
      @NonNull TextView contentText, @NonNull TextView dateText, @NonNull TextView likeCountText) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.nameText = nameText;
    this.contentText = contentText;
    this.dateText = dateText;
    this.likeCountText = likeCountText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
