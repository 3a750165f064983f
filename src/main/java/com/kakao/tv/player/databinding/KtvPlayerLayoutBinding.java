/*
 * Holds direct references to the views of the ktv_player_layout layout so callers can reach them
 * without repeated lookups. A binding comes either from inflate, which inflates the layout and may
 * attach it, or from bind, which works on an existing root. Both paths end in bind, which looks up
 * every required child by id and throws if any is absent. The root must be a ConstraintLayout, and
 * it is exposed both through getRoot/getRootLayout and as the playerContainer field. All fields
 * are final, so a binding never changes after construction.
 */
package com.kakao.tv.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.media3.ui.PlayerView;
import com.kakao.tv.player.R;
import com.kakao.tv.player.debug.DebugTextView;
import com.kakao.tv.player.widget.KakaoTVProgressBar;
import com.kakao.tv.player.widget.image.KTVImageView;

/**
 * Instances come only from the static factories, since the constructor is private, and every field
 * refers to a view inside the same root hierarchy.
 */
public final class KtvPlayerLayoutBinding {
  /**
   * Kept private, so callers read it through getRoot or getRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat containerSeekingBackward;

  @NonNull
  public final LinearLayoutCompat containerSeekingForward;

  @NonNull
  public final View dimSeekingBackward;

  @NonNull
  public final View dimSeekingForward;

  @NonNull
  public final FrameLayout framePlayerControllerContainer;

  @NonNull
  public final FrameLayout framePlayerCoverViewContainer;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final Guideline guideDoubleTapSeekBackward;

  @NonNull
  public final Guideline guideDoubleTapSeekForward;

  @NonNull
  public final KTVImageView imageCover;

  @NonNull
  public final KakaoTVProgressBar kakaotvLoadingProgress;

  @NonNull
  public final AppCompatTextView ktvTextToast;

  @NonNull
  public final FrameLayout layoutAdditionalContainer;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object that
   * getRootLayout returns.
   */
  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final DebugTextView textDebug;

  @NonNull
  public final AppCompatTextView textSeekingBackward;

  @NonNull
  public final AppCompatTextView textSeekingForward;

  /**
   * Only stores the references; bind has already null-checked every looked-up view before calling
   * this, which is why each parameter can be marked non-null.
   */
  private KtvPlayerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat containerSeekingBackward,
      @NonNull LinearLayoutCompat containerSeekingForward, @NonNull View dimSeekingBackward,
      @NonNull View dimSeekingForward, @NonNull FrameLayout framePlayerControllerContainer,
      @NonNull FrameLayout framePlayerCoverViewContainer, @NonNull Guideline guideCenter,
      @NonNull Guideline guideDoubleTapSeekBackward,
      @NonNull Guideline guideDoubleTapSeekForward, @NonNull KTVImageView imageCover,
      @NonNull KakaoTVProgressBar kakaotvLoadingProgress, @NonNull AppCompatTextView ktvTextToast,
      @NonNull FrameLayout layoutAdditionalContainer, @NonNull ConstraintLayout playerContainer,
      @NonNull PlayerView playerView, @NonNull DebugTextView textDebug,
      @NonNull AppCompatTextView textSeekingBackward,
      @NonNull AppCompatTextView textSeekingForward) {
    this.rootView = rootView;
    this.containerSeekingBackward = containerSeekingBackward;
    this.containerSeekingForward = containerSeekingForward;
    this.dimSeekingBackward = dimSeekingBackward;
    this.dimSeekingForward = dimSeekingForward;
    this.framePlayerControllerContainer = framePlayerControllerContainer;
    this.framePlayerCoverViewContainer = framePlayerCoverViewContainer;
    this.guideCenter = guideCenter;
    this.guideDoubleTapSeekBackward = guideDoubleTapSeekBackward;
    this.guideDoubleTapSeekForward = guideDoubleTapSeekForward;
    this.imageCover = imageCover;
    this.kakaotvLoadingProgress = kakaotvLoadingProgress;
    this.ktvTextToast = ktvTextToast;
    this.layoutAdditionalContainer = layoutAdditionalContainer;
    this.playerContainer = playerContainer;
    this.playerView = playerView;
    this.textDebug = textDebug;
    this.textSeekingBackward = textSeekingBackward;
    this.textSeekingForward = textSeekingForward;
  }

  /**
   * Returns the root typed as a plain View by delegating to getRootLayout, so both accessors yield
   * the same object.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes are not turned into layout
   * parameters and the view is attached nowhere; the caller must add it itself.
   */
  @NonNull
  public static KtvPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted: a given parent still
    // supplies layout parameters, addView below does the attaching, and the returned view stays
    // the layout root instead of the parent.
    View root = inflater.inflate(R.layout.ktv_player_layout, parent, false);
    // Passing true with a null parent fails here with a NullPointerException, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 17 views by id in a fixed order inside a labeled block; a miss breaks out with id
   * still holding the failing id, and the binding is returned only if every lookup succeeds.
   */
  @NonNull
  public static KtvPlayerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this label skips the return, so reaching the code after the block always
    // means some lookup came back null.
    missingId: {
      id = R.id.container_seeking_backward;
      LinearLayoutCompat containerSeekingBackward = rootView.findViewById(id);
      if (containerSeekingBackward == null) {
        break missingId;
      }

      id = R.id.container_seeking_forward;
      LinearLayoutCompat containerSeekingForward = rootView.findViewById(id);
      if (containerSeekingForward == null) {
        break missingId;
      }

      id = R.id.dim_seeking_backward;
      View dimSeekingBackward = rootView.findViewById(id);
      if (dimSeekingBackward == null) {
        break missingId;
      }

      id = R.id.dim_seeking_forward;
      View dimSeekingForward = rootView.findViewById(id);
      if (dimSeekingForward == null) {
        break missingId;
      }

      id = R.id.frame_player_controller_container;
      FrameLayout framePlayerControllerContainer = rootView.findViewById(id);
      if (framePlayerControllerContainer == null) {
        break missingId;
      }

      id = R.id.frame_player_cover_view_container;
      FrameLayout framePlayerCoverViewContainer = rootView.findViewById(id);
      if (framePlayerCoverViewContainer == null) {
        break missingId;
      }

      id = R.id.guide_center;
      Guideline guideCenter = rootView.findViewById(id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.guide_double_tap_seek_backward;
      Guideline guideDoubleTapSeekBackward = rootView.findViewById(id);
      if (guideDoubleTapSeekBackward == null) {
        break missingId;
      }

      id = R.id.guide_double_tap_seek_forward;
      Guideline guideDoubleTapSeekForward = rootView.findViewById(id);
      if (guideDoubleTapSeekForward == null) {
        break missingId;
      }

      id = R.id.image_cover;
      KTVImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.kakaotv_loading_progress;
      KakaoTVProgressBar kakaotvLoadingProgress = rootView.findViewById(id);
      if (kakaotvLoadingProgress == null) {
        break missingId;
      }

      id = R.id.ktv_text_toast;
      AppCompatTextView ktvTextToast = rootView.findViewById(id);
      if (ktvTextToast == null) {
        break missingId;
      }

      id = R.id.layout_additional_container;
      FrameLayout layoutAdditionalContainer = rootView.findViewById(id);
      if (layoutAdditionalContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws ClassCastException
      // here, after the 13 earlier lookups have already succeeded.
      ConstraintLayout playerContainer = (ConstraintLayout) rootView;

      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.text_debug;
      DebugTextView textDebug = rootView.findViewById(id);
      if (textDebug == null) {
        break missingId;
      }

      id = R.id.text_seeking_backward;
      AppCompatTextView textSeekingBackward = rootView.findViewById(id);
      if (textSeekingBackward == null) {
        break missingId;
      }

      id = R.id.text_seeking_forward;
      AppCompatTextView textSeekingForward = rootView.findViewById(id);
      if (textSeekingForward == null) {
        break missingId;
      }

      return new KtvPlayerLayoutBinding((ConstraintLayout) rootView, containerSeekingBackward,
          containerSeekingForward, dimSeekingBackward, dimSeekingForward,
          framePlayerControllerContainer, framePlayerCoverViewContainer, guideCenter,
          guideDoubleTapSeekBackward, guideDoubleTapSeekForward, imageCover, kakaotvLoadingProgress,
          ktvTextToast, layoutAdditionalContainer, playerContainer, playerView, textDebug,
          textSeekingBackward, textSeekingForward);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; only
    // the first missing view in lookup order is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
