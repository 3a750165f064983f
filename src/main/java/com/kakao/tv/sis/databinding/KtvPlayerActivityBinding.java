/*
 * Wraps the player activity layout. inflate builds the view tree, and bind looks up each required
 * child by id, then either returns a holder with typed references to those views or throws naming
 * the first id that was not found.
 */
package com.kakao.tv.sis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.player.view.KakaoTVPlayerView;
import com.kakao.tv.sis.R;

public final class KtvPlayerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KakaoTVPlayerView kakaotvPlayerView;

  @NonNull
  public final FrameLayout ktvPlayerContainer;

  @NonNull
  public final ConstraintLayout ktvPlayerContainerView;

  @NonNull
  public final RecyclerView ktvSisRecyclerView;

  private KtvPlayerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull KakaoTVPlayerView kakaotvPlayerView, @NonNull FrameLayout ktvPlayerContainer,
      @NonNull ConstraintLayout ktvPlayerContainerView, @NonNull RecyclerView ktvSisRecyclerView) {
    this.rootView = rootView;
    this.kakaotvPlayerView = kakaotvPlayerView;
    this.ktvPlayerContainer = ktvPlayerContainer;
    this.ktvPlayerContainerView = ktvPlayerContainerView;
    this.ktvSisRecyclerView = ktvSisRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvPlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params. The root is then added
    // separately when asked, keeping the layout's own root as the returned view.
    View root = inflater.inflate(R.layout.ktv_player_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvPlayerActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported when a view is missing.
    int id;
    // A lookup that returns null breaks out of this block with id still set to the failing id, so
    // control reaches the throw.
    missingId: {
      id = R.id.kakaotv_player_view;
      KakaoTVPlayerView kakaotvPlayerView = rootView.findViewById(id);
      if (kakaotvPlayerView == null) {
        break missingId;
      }

      id = R.id.ktv_player_container;
      FrameLayout ktvPlayerContainer = rootView.findViewById(id);
      if (ktvPlayerContainer == null) {
        break missingId;
      }

      // The root itself serves as the container view, so no lookup is needed. The cast requires
      // the layout root to be a ConstraintLayout.
      ConstraintLayout ktvPlayerContainerView = (ConstraintLayout) rootView;

      id = R.id.ktv_sis_recycler_view;
      RecyclerView ktvSisRecyclerView = rootView.findViewById(id);
      if (ktvSisRecyclerView == null) {
        break missingId;
      }

      return new KtvPlayerActivityBinding((ConstraintLayout) rootView, kakaotvPlayerView,
          ktvPlayerContainer, ktvPlayerContainerView, ktvSisRecyclerView);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
