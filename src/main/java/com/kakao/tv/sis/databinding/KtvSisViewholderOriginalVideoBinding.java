/*
 * Binds a video item layout with a ConstraintLayout root, keeping typed references to a thumbnail
 * container, a KTVImageView thumbnail, a live badge image and five text views. Callers either
 * inflate the layout through one of the inflate overloads or pass an existing view to bind. Both
 * paths end in bind, which resolves every child by id before the private constructor runs. Each
 * field is final and set once, so a holder never changes after it is built.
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
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.player.widget.image.KTVImageView;
import com.kakao.tv.sis.R;

public final class KtvSisViewholderOriginalVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final AppCompatTextView textRemainTime;

  @NonNull
  public final AppCompatTextView textSynopsis;

  @NonNull
  public final AppCompatTextView textTitle;

  private KtvSisViewholderOriginalVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerThumbnail, @NonNull AppCompatImageView imageLiveBadge,
      @NonNull KTVImageView imageThumbnail, @NonNull AppCompatTextView textIndicator,
      @NonNull AppCompatTextView textPlayCount, @NonNull AppCompatTextView textRemainTime,
      @NonNull AppCompatTextView textSynopsis, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.containerThumbnail = containerThumbnail;
    this.imageLiveBadge = imageLiveBadge;
    this.imageThumbnail = imageThumbnail;
    this.textIndicator = textIndicator;
    this.textPlayCount = textPlayCount;
    this.textRemainTime = textRemainTime;
    this.textSynopsis = textSynopsis;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvSisViewholderOriginalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without a parent container, the same as calling the
    // three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvSisViewholderOriginalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater; adding the view by hand keeps root pointing
    // at the inflated view instead of at the parent.
    View root = inflater.inflate(R.layout.ktv_sis_viewholder_original_video, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvSisViewholderOriginalVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below stores its id before searching. When a break leaves the block, id still
    // names the first view in this order that was missing, and the views after it are not checked.
    missingId: {
      id = R.id.containerThumbnail;
      FrameLayout containerThumbnail = (FrameLayout) rootView.findViewById(id);
      if (containerThumbnail == null) {
        break missingId;
      }

      id = R.id.imageLiveBadge;
      AppCompatImageView imageLiveBadge = (AppCompatImageView) rootView.findViewById(id);
      if (imageLiveBadge == null) {
        break missingId;
      }

      id = R.id.imageThumbnail;
      // A view found under this id but of another class throws ClassCastException here, not the
      // missing-view exception.
      KTVImageView imageThumbnail = (KTVImageView) rootView.findViewById(id);
      if (imageThumbnail == null) {
        break missingId;
      }

      id = R.id.textIndicator;
      AppCompatTextView textIndicator = (AppCompatTextView) rootView.findViewById(id);
      if (textIndicator == null) {
        break missingId;
      }

      id = R.id.textPlayCount;
      AppCompatTextView textPlayCount = (AppCompatTextView) rootView.findViewById(id);
      if (textPlayCount == null) {
        break missingId;
      }

      id = R.id.textRemainTime;
      AppCompatTextView textRemainTime = (AppCompatTextView) rootView.findViewById(id);
      if (textRemainTime == null) {
        break missingId;
      }

      id = R.id.textSynopsis;
      AppCompatTextView textSynopsis = (AppCompatTextView) rootView.findViewById(id);
      if (textSynopsis == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = (AppCompatTextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a ConstraintLayout or this
      // cast fails.
      return new KtvSisViewholderOriginalVideoBinding((ConstraintLayout) rootView, containerThumbnail,
          imageLiveBadge, imageThumbnail, textIndicator, textPlayCount, textRemainTime, textSynopsis,
          textTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
