package com.kakao.tv.sis.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.player.view.KakaoTVPlayerView;

/**
 * Player popup container view binding.
 * Contains KakaoTVPlayerView and the floating guide layout.
 */
public final class KtvPlayerPopupContainerBinding implements ViewBinding {

    /** Root layout FrameLayout */
    @NonNull
    public final FrameLayout rootLayout;

    /** Actual player view */
    @NonNull
    public final KakaoTVPlayerView playerView;

    /** Floating guide (included sub-layout) */
    @NonNull
    public final KtvFloatingGuideLayoutBinding guideLayout;

    /** Main player container */
    @NonNull
    public final FrameLayout playerContainer;

    /** Popup overlay container */
    @NonNull
    public final FrameLayout overlayContainer;

    /**
     * rootLayout, playerContainer and overlayContainer are all FrameLayouts, so only position
     * tells them apart.
     */
    public KtvPlayerPopupContainerBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull KakaoTVPlayerView playerView,
            @NonNull KtvFloatingGuideLayoutBinding guideLayout,
            @NonNull FrameLayout playerContainer,
            @NonNull FrameLayout overlayContainer
    ) {
        this.rootLayout = rootLayout;
        this.playerView = playerView;
        // guideLayout is a nested binding whose own root differs from rootLayout. Reach guide
        // views through it.
        this.guideLayout = guideLayout;
        this.playerContainer = playerContainer;
        this.overlayContainer = overlayContainer;
    }

    /**
     * Returns rootLayout, not playerContainer or overlayContainer.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
