/*
 * Holds the root ConstraintLayout and the other views of the short-form player layout as final
 * fields, so code holding the binding reaches each view through a field instead of looking it up.
 * The constructor only stores each argument in the field of the same name, and getRoot returns the
 * root. The fields never change after construction, so one binding always points at the same view
 * objects.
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
import com.airbnb.lottie.LottieAnimationView;
import com.kakao.tv.player.view.KakaoTVPlayerView;
import com.kakao.tv.player.widget.image.KTVImageView;
import com.kakao.tv.shortform.widget.ActionFlowLayout;
import com.kakao.tv.shortform.widget.DescriptionTextView;
import com.kakao.tv.shortform.widget.ProfileTextView;

/**
 * The player container of viewholder_short_form_player (ktv_player_container) and its views;
 * ShortFormListAdapter looks them up and hands them in, in this order.
 */
public final class KtvLayoutShortFormViewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView animationCoverPlay;

  @NonNull
  public final LinearLayout containerProfile;

  @NonNull
  public final FrameLayout containerTextBubble;

  @NonNull
  public final KTVImageView coverImage;

  @NonNull
  public final ConstraintLayout coverImageContainer;

  @NonNull
  public final ActionFlowLayout flowActionButton;

  @NonNull
  public final KTVImageView imageViewProfilePic;

  /**
   * likeAnimationView, viewOptionLikeAnimation and viewOptionLikeParticle are Lottie views, which
   * play Lottie animation files.
   */
  @NonNull
  public final LottieAnimationView likeAnimationView;

  @NonNull
  public final ConstraintLayout optionsContainer;

  /**
   * The player view itself is part of this layout, so a holder of the binding reaches the player
   * directly through this field.
   */
  @NonNull
  public final KakaoTVPlayerView playerViewShortForm;

  @NonNull
  public final AppCompatTextView textBrandContent;

  @NonNull
  public final AppCompatTextView textBubble;

  @NonNull
  public final AppCompatTextView textErrorShortForm;

  @NonNull
  public final AppCompatTextView textViewOptionCommentCount;

  @NonNull
  public final ProfileTextView textViewProfileName;

  @NonNull
  public final DescriptionTextView textViewVideoDescription;

  @NonNull
  public final AppCompatImageView viewOptionComment;

  @NonNull
  public final ConstraintLayout viewOptionCommentContainer;

  /**
   * The like option has separate fields for its icon, container, shadow, title and two Lottie
   * views, so each can be shown, hidden or animated on its own.
   */
  @NonNull
  public final AppCompatImageView viewOptionLike;

  @NonNull
  public final LottieAnimationView viewOptionLikeAnimation;

  @NonNull
  public final ConstraintLayout viewOptionLikeContainer;

  @NonNull
  public final LottieAnimationView viewOptionLikeParticle;

  @NonNull
  public final AppCompatImageView viewOptionLikeShadow;

  @NonNull
  public final AppCompatTextView viewOptionLikeTitle;

  @NonNull
  public final AppCompatImageView viewOptionMore;

  @NonNull
  public final AppCompatImageView viewOptionTalk;

  /**
   * The parameters follow the field order, which is alphabetical after rootView. Several
   * parameters share a type, so a swapped pair of arguments still compiles and lands in the wrong
   * fields.
   */
  public KtvLayoutShortFormViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView animationCoverPlay,
      @NonNull LinearLayout containerProfile,
      @NonNull FrameLayout containerTextBubble,
      @NonNull KTVImageView coverImage,
      @NonNull ConstraintLayout coverImageContainer,
      @NonNull ActionFlowLayout flowActionButton,
      @NonNull KTVImageView imageViewProfilePic,
      @NonNull LottieAnimationView likeAnimationView,
      @NonNull ConstraintLayout optionsContainer,
      @NonNull KakaoTVPlayerView playerViewShortForm,
      @NonNull AppCompatTextView textBrandContent,
      @NonNull AppCompatTextView textBubble,
      @NonNull AppCompatTextView textErrorShortForm,
      @NonNull AppCompatTextView textViewOptionCommentCount,
      @NonNull ProfileTextView textViewProfileName,
      @NonNull DescriptionTextView textViewVideoDescription,
      @NonNull AppCompatImageView viewOptionComment,
      @NonNull ConstraintLayout viewOptionCommentContainer,
      @NonNull AppCompatImageView viewOptionLike,
      @NonNull LottieAnimationView viewOptionLikeAnimation,
      @NonNull ConstraintLayout viewOptionLikeContainer,
      @NonNull LottieAnimationView viewOptionLikeParticle,
      @NonNull AppCompatImageView viewOptionLikeShadow,
      @NonNull AppCompatTextView viewOptionLikeTitle,
      @NonNull AppCompatImageView viewOptionMore,
      @NonNull AppCompatImageView viewOptionTalk) {
    // Assignments only: no view is inflated, looked up or changed here.
    this.rootView = rootView;
    this.animationCoverPlay = animationCoverPlay;
    this.containerProfile = containerProfile;
    this.containerTextBubble = containerTextBubble;
    this.coverImage = coverImage;
    this.coverImageContainer = coverImageContainer;
    this.flowActionButton = flowActionButton;
    this.imageViewProfilePic = imageViewProfilePic;
    this.likeAnimationView = likeAnimationView;
    this.optionsContainer = optionsContainer;
    this.playerViewShortForm = playerViewShortForm;
    this.textBrandContent = textBrandContent;
    this.textBubble = textBubble;
    this.textErrorShortForm = textErrorShortForm;
    this.textViewOptionCommentCount = textViewOptionCommentCount;
    this.textViewProfileName = textViewProfileName;
    this.textViewVideoDescription = textViewVideoDescription;
    this.viewOptionComment = viewOptionComment;
    this.viewOptionCommentContainer = viewOptionCommentContainer;
    this.viewOptionLike = viewOptionLike;
    this.viewOptionLikeAnimation = viewOptionLikeAnimation;
    this.viewOptionLikeContainer = viewOptionLikeContainer;
    this.viewOptionLikeParticle = viewOptionLikeParticle;
    this.viewOptionLikeShadow = viewOptionLikeShadow;
    this.viewOptionLikeTitle = viewOptionLikeTitle;
    this.viewOptionMore = viewOptionMore;
    this.viewOptionTalk = viewOptionTalk;
  }

  /**
   * Narrows ViewBinding's View getRoot() to ConstraintLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
