/*
 * Binds a play list video item layout: a ConstraintLayout root with a FrameLayout thumbnail
 * container, a KTVImageView thumbnail and four TextViews for indicator, detail, number and title.
 * Both inflate overloads end in bind, which resolves the six children by id and passes them, with
 * the root, to the private constructor. A missing child stops binding with a NullPointerException
 * that names its resource, and nothing is returned in that case.
 */
package com.kakao.tv.sis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.player.widget.image.KTVImageView;
import com.kakao.tv.sis.R;

public final class KtvSisViewholderPlayListVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerThumbnail;

  @NonNull
  public final KTVImageView imageVideoThumbnail;

  @NonNull
  public final TextView textIndicator;

  @NonNull
  public final TextView textVideoDetail;

  @NonNull
  public final TextView textVideoNumber;

  @NonNull
  public final TextView textVideoTitle;

  private KtvSisViewholderPlayListVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerThumbnail, @NonNull KTVImageView imageVideoThumbnail,
      @NonNull TextView textIndicator, @NonNull TextView textVideoDetail,
      @NonNull TextView textVideoNumber, @NonNull TextView textVideoTitle) {
    this.rootView = rootView;
    this.containerThumbnail = containerThumbnail;
    this.imageVideoThumbnail = imageVideoThumbnail;
    this.textIndicator = textIndicator;
    this.textVideoDetail = textVideoDetail;
    this.textVideoNumber = textVideoNumber;
    this.textVideoTitle = textVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvSisViewholderPlayListVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvSisViewholderPlayListVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned View is the inflated root; with true the
    // inflater would return parent, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.ktv_sis_viewholder_play_list_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvSisViewholderPlayListVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on break it holds the id of the first missing
    // child. For example, if text_indicator is absent, container_thumbnail and
    // image_video_thumbnail were already found and the last three are never searched.
    missingId: {
      id = R.id.container_thumbnail;
      FrameLayout containerThumbnail = (FrameLayout) rootView.findViewById(id);
      if (containerThumbnail == null) {
        break missingId;
      }

      id = R.id.image_video_thumbnail;
      // A view with this id that is not a KTVImageView throws ClassCastException rather than the
      // missing-view error.
      KTVImageView imageVideoThumbnail = (KTVImageView) rootView.findViewById(id);
      if (imageVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.text_indicator;
      TextView textIndicator = (TextView) rootView.findViewById(id);
      if (textIndicator == null) {
        break missingId;
      }

      id = R.id.text_video_detail;
      TextView textVideoDetail = (TextView) rootView.findViewById(id);
      if (textVideoDetail == null) {
        break missingId;
      }

      id = R.id.text_video_number;
      TextView textVideoNumber = (TextView) rootView.findViewById(id);
      if (textVideoNumber == null) {
        break missingId;
      }

      id = R.id.text_video_title;
      TextView textVideoTitle = (TextView) rootView.findViewById(id);
      if (textVideoTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new KtvSisViewholderPlayListVideoItemBinding((ConstraintLayout) rootView,
          containerThumbnail, imageVideoThumbnail, textIndicator, textVideoDetail, textVideoNumber,
          textVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
