/*
 * Binds a video list item whose layout is inflated straight into a parent supplied by the caller,
 * so the parent itself serves as the root. The single inflate method attaches the layout to parent
 * and then runs bind on parent. bind finds seven children by id: live and replay badges, a
 * KTVImageView thumbnail and four text views. bind can also be called on any view that already
 * contains these ids.
 */
package com.kakao.tv.sis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.player.widget.image.KTVImageView;
import com.kakao.tv.sis.R;

import java.util.Objects;

public final class KtvViewVideoListItemBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is the parent passed to inflate, or whatever view was
   * given to bind, not a fixed layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageLiveBadge;

  @NonNull
  public final AppCompatImageView imageReplayBadge;

  @NonNull
  public final KTVImageView imageVideoThumbnail;

  @NonNull
  public final AppCompatTextView textIndicator;

  @NonNull
  public final AppCompatTextView textVideoChannelName;

  @NonNull
  public final AppCompatTextView textVideoDetail;

  @NonNull
  public final AppCompatTextView textVideoTitle;

  private KtvViewVideoListItemBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageLiveBadge, @NonNull AppCompatImageView imageReplayBadge,
      @NonNull KTVImageView imageVideoThumbnail, @NonNull AppCompatTextView textIndicator,
      @NonNull AppCompatTextView textVideoChannelName, @NonNull AppCompatTextView textVideoDetail,
      @NonNull AppCompatTextView textVideoTitle) {
    this.rootView = rootView;
    this.imageLiveBadge = imageLiveBadge;
    this.imageReplayBadge = imageReplayBadge;
    this.imageVideoThumbnail = imageVideoThumbnail;
    this.textIndicator = textIndicator;
    this.textVideoChannelName = textVideoChannelName;
    this.textVideoDetail = textVideoDetail;
    this.textVideoTitle = textVideoTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvViewVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException with message "parent" before anything is inflated;
    // this class has no inflate overload without a parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated layout to parent, so its children become
    // descendants of parent and can be found from there.
    inflater.inflate(R.layout.ktv_view_video_list_item, parent);
    // Binds on parent rather than on the inflated view, so getRoot() returns parent.
    return bind(parent);
  }

  @NonNull
  public static KtvViewVideoListItemBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in declaration order; the first null one breaks out with its id kept for
    // the error message.
    missingId: {
      id = R.id.image_live_badge;
      AppCompatImageView imageLiveBadge = (AppCompatImageView) rootView.findViewById(id);
      if (imageLiveBadge == null) {
        break missingId;
      }

      id = R.id.image_replay_badge;
      AppCompatImageView imageReplayBadge = (AppCompatImageView) rootView.findViewById(id);
      if (imageReplayBadge == null) {
        break missingId;
      }

      id = R.id.image_video_thumbnail;
      KTVImageView imageVideoThumbnail = (KTVImageView) rootView.findViewById(id);
      if (imageVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.text_indicator;
      AppCompatTextView textIndicator = (AppCompatTextView) rootView.findViewById(id);
      if (textIndicator == null) {
        break missingId;
      }

      id = R.id.text_video_channel_name;
      AppCompatTextView textVideoChannelName = (AppCompatTextView) rootView.findViewById(id);
      if (textVideoChannelName == null) {
        break missingId;
      }

      id = R.id.text_video_detail;
      AppCompatTextView textVideoDetail = (AppCompatTextView) rootView.findViewById(id);
      if (textVideoDetail == null) {
        break missingId;
      }

      id = R.id.text_video_title;
      AppCompatTextView textVideoTitle = (AppCompatTextView) rootView.findViewById(id);
      if (textVideoTitle == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any view type works as long as all seven children
      // are found under it.
      return new KtvViewVideoListItemBinding(rootView, imageLiveBadge, imageReplayBadge,
          imageVideoThumbnail, textIndicator, textVideoChannelName, textVideoDetail, textVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
