/*
 * Wraps the next-video list item layout. inflate builds the view tree, and bind looks up the
 * playback switch, the section title and the video item view by id, in that order. It returns a
 * holder only when all three are found, and otherwise throws naming the first missing id.
 */
package com.kakao.tv.sis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.sis.R;
import com.kakao.tv.sis.view.VideoListItemView;

public final class KtvSisViewholderNextVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat switchContinuousPlayback;

  @NonNull
  public final AppCompatTextView textSectionTitle;

  @NonNull
  public final VideoListItemView videoListItemView;

  private KtvSisViewholderNextVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat switchContinuousPlayback,
      @NonNull AppCompatTextView textSectionTitle, @NonNull VideoListItemView videoListItemView) {
    this.rootView = rootView;
    this.switchContinuousPlayback = switchContinuousPlayback;
    this.textSectionTitle = textSectionTitle;
    this.videoListItemView = videoListItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvSisViewholderNextVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, since there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvSisViewholderNextVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; it is attached separately only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ktv_sis_viewholder_next_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvSisViewholderNextVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported when a view is missing.
    int id;
    // Lookups run in a fixed order, so the error always names the first missing view even when
    // several are absent.
    missingId: {
      id = R.id.switch_continuous_playback;
      SwitchCompat switchContinuousPlayback = rootView.findViewById(id);
      if (switchContinuousPlayback == null) {
        break missingId;
      }

      id = R.id.text_section_title;
      AppCompatTextView textSectionTitle = rootView.findViewById(id);
      if (textSectionTitle == null) {
        break missingId;
      }

      id = R.id.video_list_item_view;
      VideoListItemView videoListItemView = rootView.findViewById(id);
      if (videoListItemView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new KtvSisViewholderNextVideoBinding((ConstraintLayout) rootView,
          switchContinuousPlayback, textSectionTitle, videoListItemView);
    }
    // getResourceName turns the failing numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
