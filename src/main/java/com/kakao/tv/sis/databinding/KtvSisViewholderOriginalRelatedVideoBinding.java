/*
 * Binds the layout ktv_sis_viewholder_original_related_video to typed references for a thumbnail
 * container, a badge image, a thumbnail image and four text views. inflate creates the tree, adds
 * it to a parent only when asked, and passes the root to bind. bind searches the root's tree for
 * the seven children in a fixed order, stops at the first one it cannot find and throws with that
 * id's resource name. When all seven are found, it hands them with the root to the private
 * constructor, so a returned binding never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kakao.tv.player.widget.image.KTVImageView;
import com.kakao.tv.sis.R;

/**
 * Holds view references only and has no state of its own; every field is final and is set once by
 * the constructor.
 */
public final class KtvSisViewholderOriginalRelatedVideoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by its own id, independently of imageThumbnail, so both fields are distinct
   * references.
   */
  @NonNull
  public final FrameLayout containerThumbnail;

  @NonNull
  public final AppCompatImageView imageLiveBadge;

  @NonNull
  public final KTVImageView imageThumbnail;

  @NonNull
  public final AppCompatTextView textIndicator;

  @NonNull
  public final AppCompatTextView textPlayCount;

  @NonNull
  public final AppCompatTextView textProgramName;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private so that bind, which checks every view first, is the only way to build an instance.
   */
  private KtvSisViewholderOriginalRelatedVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerThumbnail, @NonNull AppCompatImageView imageLiveBadge,
      @NonNull KTVImageView imageThumbnail, @NonNull AppCompatTextView textIndicator,
      @NonNull AppCompatTextView textPlayCount, @NonNull AppCompatTextView textProgramName,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.containerThumbnail = containerThumbnail;
    this.imageLiveBadge = imageLiveBadge;
    this.imageThumbnail = imageThumbnail;
    this.textIndicator = textIndicator;
    this.textPlayCount = textPlayCount;
    this.textProgramName = textProgramName;
    this.textTitle = textTitle;
  }

  /**
   * Delegates to getRoot_2, so the View and ConstraintLayout accessors always return the same
   * root.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static KtvSisViewholderOriginalRelatedVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root's layout_ attributes stay
    // unapplied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvSisViewholderOriginalRelatedVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root. The parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.ktv_sis_viewholder_original_related_video, parent, false);
    // Attaching here requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a missing view throws with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static KtvSisViewholderOriginalRelatedVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null result breaks out with id still holding that lookup's id. For example, if
    // containerThumbnail is found but imageLiveBadge is not, the message names imageLiveBadge, and
    // the remaining five lookups are skipped.
    missingId: {
      id = R.id.containerThumbnail;
      FrameLayout containerThumbnail = rootView.findViewById(id);
      if (containerThumbnail == null) {
        break missingId;
      }

      id = R.id.imageLiveBadge;
      // A view that has this id but is not an AppCompatImageView fails with ClassCastException at
      // this assignment, not with the missing-view message.
      AppCompatImageView imageLiveBadge = rootView.findViewById(id);
      if (imageLiveBadge == null) {
        break missingId;
      }

      id = R.id.imageThumbnail;
      KTVImageView imageThumbnail = rootView.findViewById(id);
      if (imageThumbnail == null) {
        break missingId;
      }

      id = R.id.textIndicator;
      AppCompatTextView textIndicator = rootView.findViewById(id);
      if (textIndicator == null) {
        break missingId;
      }

      id = R.id.textPlayCount;
      AppCompatTextView textPlayCount = rootView.findViewById(id);
      if (textPlayCount == null) {
        break missingId;
      }

      id = R.id.textProgramName;
      AppCompatTextView textProgramName = rootView.findViewById(id);
      if (textProgramName == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a root of another type gets past every id
      // check before failing here with ClassCastException.
      return new KtvSisViewholderOriginalRelatedVideoBinding((ConstraintLayout) rootView,
          containerThumbnail, imageLiveBadge, imageThumbnail, textIndicator, textPlayCount,
          textProgramName, textTitle);
    }
    // The resource name, in package:type/entry form, makes the message identify the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
