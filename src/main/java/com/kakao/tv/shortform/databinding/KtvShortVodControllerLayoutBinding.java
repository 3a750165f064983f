package com.kakao.tv.shortform.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * VOD controller layout view binding
 */
public final class KtvShortVodControllerLayoutBinding implements ViewBinding {

    /** Root layout FrameLayout */
    @NonNull
    public final FrameLayout rootLayout;

    /** Overlay view */
    @NonNull
    public final View overlay;

    /** Bottom controller layout */
    @NonNull
    public final KtvShortControllerBottomLayoutBinding bottomController;

    /** Player container */
    @NonNull
    public final FrameLayout playerContainer;

    /**
     * The bottom controller is an included layout held as its own binding, so its views are
     * reached through bottomController. rootLayout and playerContainer are both FrameLayouts, so
     * passing them out of order compiles silently.
     */
    public KtvShortVodControllerLayoutBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull View overlay,
            @NonNull KtvShortControllerBottomLayoutBinding bottomController,
            @NonNull FrameLayout playerContainer
    ) {
        this.rootLayout = rootLayout;
        this.overlay = overlay;
        this.bottomController = bottomController;
        this.playerContainer = playerContainer;
    }

    /**
     * Returns the FrameLayout given as rootLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
