/*
 * Binds the layout ktv_sis_viewholder_original_header to typed view references. inflate builds the
 * view tree and hands its root to bind, which looks up twenty child views by id and passes them,
 * with the root, to the private constructor. The constructor is reached only after every lookup
 * succeeds, so each public field of a returned binding holds a view from that tree. Callers can
 * inflate a new tree or call bind on one they already have, and both routes go through the same
 * checks. getRoot and getRoot_2 return the same root object, typed as View and as
 * ConstraintLayout.
 */
package com.kakao.tv.sis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kakao.tv.player.widget.image.KTVImageView;
import com.kakao.tv.sis.R;

/**
 * All references are final and there are no setters, so a binding points at the same views for its
 * whole lifetime.
 */
public final class KtvSisViewholderOriginalHeaderBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; it is reachable only through getRoot
   * and getRoot_2.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerKakaoTvChannelButton;

  /**
   * Typed as plain View, so callers reach only View methods on it unless they cast.
   */
  @NonNull
  public final View guideText;

  @NonNull
  public final AppCompatImageView imageDot;

  @NonNull
  public final KTVImageView imageProgramTitle;

  @NonNull
  public final KTVImageView imageTalkChannelProfile;

  @NonNull
  public final AppCompatImageView imageUnfold;

  @NonNull
  public final LinearLayoutCompat linearLinkList;

  @NonNull
  public final AppCompatTextView textCreatedTime;

  @NonNull
  public final AppCompatTextView textKakaoTvChannelButton;

  @NonNull
  public final AppCompatTextView textPlayCount;

  @NonNull
  public final AppCompatTextView textProgramCast;

  @NonNull
  public final AppCompatTextView textProgramCastList;

  @NonNull
  public final AppCompatTextView textProgramProduction;

  @NonNull
  public final AppCompatTextView textProgramProductionList;

  @NonNull
  public final AppCompatTextView textProgramTitle;

  @NonNull
  public final AppCompatTextView textSynopsis;

  @NonNull
  public final AppCompatTextView textTalkChannelName;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewTitleClickBox;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private KtvSisViewholderOriginalHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerKakaoTvChannelButton, @NonNull View guideText,
      @NonNull AppCompatImageView imageDot, @NonNull KTVImageView imageProgramTitle,
      @NonNull KTVImageView imageTalkChannelProfile, @NonNull AppCompatImageView imageUnfold,
      @NonNull LinearLayoutCompat linearLinkList, @NonNull AppCompatTextView textCreatedTime,
      @NonNull AppCompatTextView textKakaoTvChannelButton, @NonNull AppCompatTextView textPlayCount,
      @NonNull AppCompatTextView textProgramCast, @NonNull AppCompatTextView textProgramCastList,
      @NonNull AppCompatTextView textProgramProduction,
      @NonNull AppCompatTextView textProgramProductionList,
      @NonNull AppCompatTextView textProgramTitle, @NonNull AppCompatTextView textSynopsis,
      @NonNull AppCompatTextView textTalkChannelName, @NonNull AppCompatTextView textTitle,
      @NonNull View viewDivider1, @NonNull View viewTitleClickBox) {
    this.rootView = rootView;
    this.containerKakaoTvChannelButton = containerKakaoTvChannelButton;
    this.guideText = guideText;
    this.imageDot = imageDot;
    this.imageProgramTitle = imageProgramTitle;
    this.imageTalkChannelProfile = imageTalkChannelProfile;
    this.imageUnfold = imageUnfold;
    this.linearLinkList = linearLinkList;
    this.textCreatedTime = textCreatedTime;
    this.textKakaoTvChannelButton = textKakaoTvChannelButton;
    this.textPlayCount = textPlayCount;
    this.textProgramCast = textProgramCast;
    this.textProgramCastList = textProgramCastList;
    this.textProgramProduction = textProgramProduction;
    this.textProgramProductionList = textProgramProductionList;
    this.textProgramTitle = textProgramTitle;
    this.textSynopsis = textSynopsis;
    this.textTalkChannelName = textTalkChannelName;
    this.textTitle = textTitle;
    this.viewDivider1 = viewDivider1;
    this.viewTitleClickBox = viewTitleClickBox;
  }

  /**
   * Delegates to getRoot_2, so both accessors always return the same object; this one widens it to
   * View.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's
   * layout_ attributes are not applied until the root is added to a container.
   */
  @NonNull
  public static KtvSisViewholderOriginalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvSisViewholderOriginalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params, and
    // the returned view is the inflated root rather than the parent; attaching is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.ktv_sis_viewholder_original_header, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere. findViewById searches the root and its descendants, the
   * lookups run in the order of the fields, and the first null ends the sequence.
   */
  @NonNull
  public static KtvSisViewholderOriginalHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the error
    // path with id still holding the failed id. For example, if the first two lookups succeed but
    // imageDot is null, id equals R.id.imageDot at the break and the message names imageDot. Only
    // that first missing view is reported, even if later ones are missing too.
    missingId: {
      id = R.id.containerKakaoTvChannelButton;
      // Assigning to a typed local fixes findViewById's generic result type, so a view with this
      // id but an incompatible class fails with ClassCastException here instead of being reported
      // as missing.
      FrameLayout containerKakaoTvChannelButton = rootView.findViewById(id);
      if (containerKakaoTvChannelButton == null) {
        break missingId;
      }

      id = R.id.guideText;
      View guideText = rootView.findViewById(id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.imageDot;
      AppCompatImageView imageDot = rootView.findViewById(id);
      if (imageDot == null) {
        break missingId;
      }

      id = R.id.imageProgramTitle;
      KTVImageView imageProgramTitle = rootView.findViewById(id);
      if (imageProgramTitle == null) {
        break missingId;
      }

      id = R.id.imageTalkChannelProfile;
      KTVImageView imageTalkChannelProfile = rootView.findViewById(id);
      if (imageTalkChannelProfile == null) {
        break missingId;
      }

      id = R.id.imageUnfold;
      AppCompatImageView imageUnfold = rootView.findViewById(id);
      if (imageUnfold == null) {
        break missingId;
      }

      id = R.id.linearLinkList;
      LinearLayoutCompat linearLinkList = rootView.findViewById(id);
      if (linearLinkList == null) {
        break missingId;
      }

      id = R.id.textCreatedTime;
      AppCompatTextView textCreatedTime = rootView.findViewById(id);
      if (textCreatedTime == null) {
        break missingId;
      }

      id = R.id.textKakaoTvChannelButton;
      AppCompatTextView textKakaoTvChannelButton = rootView.findViewById(id);
      if (textKakaoTvChannelButton == null) {
        break missingId;
      }

      id = R.id.textPlayCount;
      AppCompatTextView textPlayCount = rootView.findViewById(id);
      if (textPlayCount == null) {
        break missingId;
      }

      id = R.id.textProgramCast;
      AppCompatTextView textProgramCast = rootView.findViewById(id);
      if (textProgramCast == null) {
        break missingId;
      }

      id = R.id.textProgramCastList;
      AppCompatTextView textProgramCastList = rootView.findViewById(id);
      if (textProgramCastList == null) {
        break missingId;
      }

      id = R.id.textProgramProduction;
      AppCompatTextView textProgramProduction = rootView.findViewById(id);
      if (textProgramProduction == null) {
        break missingId;
      }

      id = R.id.textProgramProductionList;
      AppCompatTextView textProgramProductionList = rootView.findViewById(id);
      if (textProgramProductionList == null) {
        break missingId;
      }

      id = R.id.textProgramTitle;
      AppCompatTextView textProgramTitle = rootView.findViewById(id);
      if (textProgramTitle == null) {
        break missingId;
      }

      id = R.id.textSynopsis;
      AppCompatTextView textSynopsis = rootView.findViewById(id);
      if (textSynopsis == null) {
        break missingId;
      }

      id = R.id.textTalkChannelName;
      AppCompatTextView textTalkChannelName = rootView.findViewById(id);
      if (textTalkChannelName == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider1;
      View viewDivider1 = rootView.findViewById(id);
      if (viewDivider1 == null) {
        break missingId;
      }

      // Last lookup; control reaches the constructor only after this one also succeeds.
      id = R.id.viewTitleClickBox;
      View viewTitleClickBox = rootView.findViewById(id);
      if (viewTitleClickBox == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a ConstraintLayout passes the id
      // checks and then fails with ClassCastException, not with the missing-view error.
      return new KtvSisViewholderOriginalHeaderBinding((ConstraintLayout) rootView,
          containerKakaoTvChannelButton, guideText, imageDot, imageProgramTitle,
          imageTalkChannelProfile, imageUnfold, linearLinkList, textCreatedTime,
          textKakaoTvChannelButton, textPlayCount, textProgramCast, textProgramCastList,
          textProgramProduction, textProgramProductionList, textProgramTitle, textSynopsis,
          textTalkChannelName, textTitle, viewDivider1, viewTitleClickBox);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return true on every normal exit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
