/*
 * Groups thirteen views of the short-form fragment screen so callers can reach each one by field.
 * They are a ConstraintLayout root, a content layout, a thumbnail, an info layout, a title,
 * profile, like, comment and share images, a player container, count and name texts, and a
 * ViewPager2. The class only stores what its constructor receives and does no lookup, inflation or
 * null check. Whoever builds it must therefore supply all thirteen views from one inflated
 * hierarchy.
 */
package com.kakao.tv.shortform.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.kakao.tv.player.widget.image.KTVImageView;

public final class FragmentShortFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final KTVImageView thumbnail;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final AppCompatImageView likeButton;

  @NonNull
  public final AppCompatImageView commentButton;

  @NonNull
  public final AppCompatImageView shareButton;

  /**
   * playerContainer is a FrameLayout, so other views can be added to it as children at runtime.
   */
  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * viewPager is a ViewPager2, which shows nothing until an adapter is set on it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentShortFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull KTVImageView thumbnail,
      @NonNull LinearLayout infoLayout, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatImageView profileImage, @NonNull AppCompatImageView likeButton,
      @NonNull AppCompatImageView commentButton, @NonNull AppCompatImageView shareButton,
      @NonNull FrameLayout playerContainer, @NonNull AppCompatTextView countText,
      @NonNull AppCompatTextView nameText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.thumbnail = thumbnail;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.profileImage = profileImage;
    this.likeButton = likeButton;
    this.commentButton = commentButton;
    this.shareButton = shareButton;
    this.playerContainer = playerContainer;
    this.countText = countText;
    this.nameText = nameText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same root instance that was stored at construction, so repeated calls hand back
    // one view.
    return rootView;
  }
}
