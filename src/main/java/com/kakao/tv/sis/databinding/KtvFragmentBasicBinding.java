/*
 * View binding for the ktv_fragment_basic layout, exposing the player container, the
 * KakaoTVPlayerView and the playing list under a ConstraintLayout root. inflate always inflates
 * without attaching, adds the view to the parent only when attachToParent is set, and passes the
 * view to bind. bind resolves the three children in order and throws a NullPointerException naming
 * the first id it cannot find.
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

import com.kakao.tv.player.view.KakaoTVPlayerView;
import com.kakao.tv.sis.R;

public final class KtvFragmentBasicBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerPlayer;

  @NonNull
  public final RecyclerView listPlaying;

  @NonNull
  public final KakaoTVPlayerView playerView;

  private KtvFragmentBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerPlayer, @NonNull RecyclerView listPlaying,
      @NonNull KakaoTVPlayerView playerView) {
    this.rootView = rootView;
    this.containerPlayer = containerPlayer;
    this.listPlaying = listPlaying;
    this.playerView = playerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvFragmentBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvFragmentBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, comes back for bind; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.ktv_fragment_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvFragmentBasicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order containerPlayer, listPlaying, playerView, and the first missing one
    // stops the search with its id kept.
    missingId: {
      id = R.id.containerPlayer;
      FrameLayout containerPlayer = rootView.findViewById(id);
      if (containerPlayer == null) {
        break missingId;
      }

      id = R.id.listPlaying;
      RecyclerView listPlaying = rootView.findViewById(id);
      if (listPlaying == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The player view is looked up as the KakaoTVPlayerView type, so the view with this id must
      // be that type.
      KakaoTVPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which the layout's root element must match.
      return new KtvFragmentBasicBinding((ConstraintLayout) rootView, containerPlayer, listPlaying,
          playerView);
    }
    // Only the first missing id is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
