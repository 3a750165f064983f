/*
 * Binds the layout ktv_sis_viewholder_original_playlist_video to typed references for a thumbnail
 * container, its image and four text views. inflate builds the tree, attaches it only on request,
 * and hands the root to bind. bind looks up the six children in a fixed order, and the first
 * missing one ends the search with a NullPointerException naming its id. Only when all six are
 * found does the private constructor run, so each field of a binding holds a view from the root's
 * tree.
 */
package com.kakao.tv.sis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kakao.tv.player.widget.image.KTVImageView;
import com.kakao.tv.sis.R;

public final class KtvSisViewholderOriginalPlaylistVideoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The thumbnail image is looked up separately by its own id, so this field and
   * imageVideoThumbnail are two distinct references even if the image sits inside this container.
   */
  @NonNull
  public final FrameLayout containerThumbnail;

  @NonNull
  public final KTVImageView imageVideoThumbnail;

  @NonNull
  public final AppCompatTextView textPlayCount;

  @NonNull
  public final AppCompatTextView textVideoDuration;

  @NonNull
  public final AppCompatTextView textVideoIndex;

  @NonNull
  public final AppCompatTextView textVideoTitle;

  /**
   * Private; bind is the only caller and passes only views it has already checked.
   */
  private KtvSisViewholderOriginalPlaylistVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerThumbnail, @NonNull KTVImageView imageVideoThumbnail,
      @NonNull AppCompatTextView textPlayCount, @NonNull AppCompatTextView textVideoDuration,
      @NonNull AppCompatTextView textVideoIndex, @NonNull AppCompatTextView textVideoTitle) {
    this.rootView = rootView;
    this.containerThumbnail = containerThumbnail;
    this.imageVideoThumbnail = imageVideoThumbnail;
    this.textPlayCount = textPlayCount;
    this.textVideoDuration = textVideoDuration;
    this.textVideoIndex = textVideoIndex;
    this.textVideoTitle = textVideoTitle;
  }

  /**
   * Returns getRoot_2's object typed as View, so both accessors agree.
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
  public static KtvSisViewholderOriginalPlaylistVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_ attributes get no layout params until it is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvSisViewholderOriginalPlaylistVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; with true, the parent would
    // be returned and bind would run on the wrong view.
    View root = inflater.inflate(R.layout.ktv_sis_viewholder_original_playlist_video, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvSisViewholderOriginalPlaylistVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block skips the constructor and leaves id holding the lookup that failed.
    // For example, if containerThumbnail, imageVideoThumbnail and textPlayCount are found but
    // textVideoDuration is null, the exception names textVideoDuration and the two later ids are
    // not checked.
    missingId: {
      id = R.id.containerThumbnail;
      // The typed local fixes the generic result of findViewById, so a view with this id but
      // another class throws ClassCastException here instead of being reported as missing.
      FrameLayout containerThumbnail = rootView.findViewById(id);
      if (containerThumbnail == null) {
        break missingId;
      }

      id = R.id.imageVideoThumbnail;
      KTVImageView imageVideoThumbnail = rootView.findViewById(id);
      if (imageVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.textPlayCount;
      AppCompatTextView textPlayCount = rootView.findViewById(id);
      if (textPlayCount == null) {
        break missingId;
      }

      id = R.id.textVideoDuration;
      AppCompatTextView textVideoDuration = rootView.findViewById(id);
      if (textVideoDuration == null) {
        break missingId;
      }

      id = R.id.textVideoIndex;
      AppCompatTextView textVideoIndex = rootView.findViewById(id);
      if (textVideoIndex == null) {
        break missingId;
      }

      id = R.id.textVideoTitle;
      AppCompatTextView textVideoTitle = rootView.findViewById(id);
      if (textVideoTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after every lookup, so a root of another type passes
      // the id checks and fails only here.
      return new KtvSisViewholderOriginalPlaylistVideoBinding((ConstraintLayout) rootView,
          containerThumbnail, imageVideoThumbnail, textPlayCount, textVideoDuration, textVideoIndex,
          textVideoTitle);
    }
    // Converts the stored id to its full resource name so the message shows an entry name instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
