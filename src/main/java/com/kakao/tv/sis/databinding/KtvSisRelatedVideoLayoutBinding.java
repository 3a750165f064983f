/*
 * Holds typed references to the views of the related-video panel: a ConstraintLayout root with a
 * divider, a close image, a video list, an autoplay switch and a playlist title text. Both inflate
 * overloads end in bind. bind looks up each child by id, then either builds the holder or throws
 * naming the first id it could not find. The root is stored twice, as the private rootView
 * returned by getRoot and as the public ktvLayoutRelated field, because bind passes the same cast
 * view for both.
 */
package com.kakao.tv.sis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.sis.R;

public final class KtvSisRelatedVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes the root view itself for this field rather than looking it
   * up by id.
   */
  @NonNull
  public final ConstraintLayout ktvLayoutRelated;

  @NonNull
  public final View ktvSisDividerRelated;

  @NonNull
  public final AppCompatImageView ktvSisImageRelatedClose;

  @NonNull
  public final RecyclerView ktvSisListRelatedVideo;

  @NonNull
  public final SwitchCompat ktvSisSwitchRelatedAutoplay;

  @NonNull
  public final AppCompatTextView ktvSisTextRelatedPlaylistTitle;

  private KtvSisRelatedVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ktvLayoutRelated, @NonNull View ktvSisDividerRelated,
      @NonNull AppCompatImageView ktvSisImageRelatedClose,
      @NonNull RecyclerView ktvSisListRelatedVideo,
      @NonNull SwitchCompat ktvSisSwitchRelatedAutoplay,
      @NonNull AppCompatTextView ktvSisTextRelatedPlaylistTitle) {
    this.rootView = rootView;
    this.ktvLayoutRelated = ktvLayoutRelated;
    this.ktvSisDividerRelated = ktvSisDividerRelated;
    this.ktvSisImageRelatedClose = ktvSisImageRelatedClose;
    this.ktvSisListRelatedVideo = ktvSisListRelatedVideo;
    this.ktvSisSwitchRelatedAutoplay = ktvSisSwitchRelatedAutoplay;
    this.ktvSisTextRelatedPlaylistTitle = ktvSisTextRelatedPlaylistTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvSisRelatedVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvSisRelatedVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, passing parent only so the root's layout params can be
    // generated. Attaching is done separately below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ktv_sis_related_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvSisRelatedVideoLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout ktvLayoutRelated = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, so when several children are missing the error names the
      // divider first, then the close image, list, switch and title.
      id = R.id.ktv_sis_divider_related;
      View ktvSisDividerRelated = rootView.findViewById(id);
      if (ktvSisDividerRelated == null) {
        break missingId;
      }

      id = R.id.ktv_sis_image_related_close;
      AppCompatImageView ktvSisImageRelatedClose = (AppCompatImageView) rootView.findViewById(id);
      if (ktvSisImageRelatedClose == null) {
        break missingId;
      }

      id = R.id.ktv_sis_list_related_video;
      RecyclerView ktvSisListRelatedVideo = (RecyclerView) rootView.findViewById(id);
      if (ktvSisListRelatedVideo == null) {
        break missingId;
      }

      id = R.id.ktv_sis_switch_related_autoplay;
      SwitchCompat ktvSisSwitchRelatedAutoplay = (SwitchCompat) rootView.findViewById(id);
      if (ktvSisSwitchRelatedAutoplay == null) {
        break missingId;
      }

      id = R.id.ktv_sis_text_related_playlist_title;
      AppCompatTextView ktvSisTextRelatedPlaylistTitle = (AppCompatTextView) rootView.findViewById(id);
      if (ktvSisTextRelatedPlaylistTitle == null) {
        break missingId;
      }

      return new KtvSisRelatedVideoLayoutBinding((ConstraintLayout) rootView, ktvLayoutRelated,
          ktvSisDividerRelated, ktvSisImageRelatedClose, ktvSisListRelatedVideo,
          ktvSisSwitchRelatedAutoplay, ktvSisTextRelatedPlaylistTitle);
    }
    // id still holds the id whose lookup returned null. getResourceName turns it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
