/*
 * Ties a fragment's layout views to one object: the ConstraintLayout root, a player view, a list,
 * a title, a fragment host and a plain container. It also carries a nested binding for the
 * indicator instead of a single view, so that part is reached through its own fields. The
 * constructor sets every reference once, and getRoot returns the ConstraintLayout.
 */
package com.kakao.tv.sis.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.player.view.KakaoTVPlayerView;

/** Fragment layout. */
public final class KtvSisFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds another binding object rather than a View, so the indicator's views are read through
   * that object's fields.
   */
  @NonNull
  public final LayoutMainPlaylistIndicatorBinding indicator;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final KakaoTVPlayerView playerView;

  @NonNull
  public final AppCompatTextView titleText;

  public KtvSisFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMainPlaylistIndicatorBinding indicator, @NonNull FrameLayout container,
      @NonNull FragmentContainerView fragmentContainer, @NonNull RecyclerView recyclerView,
      @NonNull KakaoTVPlayerView playerView, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.recyclerView = recyclerView;
    this.playerView = playerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
