/*
 * Binds a frame-based controller layout that has an overlay view, a nested bottom-controller
 * binding and a player frame. The static bind looks up each child by id in a fixed order and
 * builds the nested binding from the bottom-controller view. Only when all three are found does it
 * construct the instance, with the root cast to FrameLayout. Otherwise it throws, naming the first
 * id it could not find.
 */
package com.kakao.tv.shortform.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kakao.tv.shortform.R;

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

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KtvShortVodControllerLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id always holds the id of the most recent lookup, so on a break it names the lookup that
        // failed. For example, if overlay exists but bottom_controller does not, id is
        // R.id.bottom_controller when control leaves the block.
        missingId: {
            id = R.id.overlay;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.bottom_controller;
            View bottomController = ViewBindings.findChildViewById(rootView, id);
            if (bottomController == null) {
                break missingId;
            }
            // The nested binding is built before player_container is checked, so an exception
            // thrown inside it leaves this method before the player frame is looked up.
            KtvShortControllerBottomLayoutBinding binding_bottomController = KtvShortControllerBottomLayoutBinding.bind(bottomController);

            id = R.id.player_container;
            FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
            if (playerContainer == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with ClassCastException rather than
            // the missing-view exception.
            return new KtvShortVodControllerLayoutBinding((FrameLayout) rootView, overlay, binding_bottomController,
                    playerContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
