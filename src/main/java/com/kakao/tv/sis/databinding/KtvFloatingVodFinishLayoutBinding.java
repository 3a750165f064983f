package com.kakao.tv.sis.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.player.widget.image.KTVImageView;
import com.kakao.tv.sis.widget.VideoProgressView;

/**
 * Holds the root, thumbnail, replay button and progress view of the finish screen. All are final.
 */
public final class KtvFloatingVodFinishLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final KTVImageView thumbnailImage;
    @NonNull
    public final AppCompatImageView replayButton;
    @NonNull
    public final VideoProgressView progressView;

    /**
     * rootLayout comes first. The two AppCompatImageView arguments are told apart only by
     * position, so swapping them compiles.
     */
    public KtvFloatingVodFinishLayoutBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull AppCompatImageView closeButton,
            @NonNull KTVImageView thumbnailImage,
            @NonNull AppCompatImageView replayButton,
            @NonNull VideoProgressView progressView
    ) {
        this.rootLayout = rootLayout;
        this.thumbnailImage = thumbnailImage;
        this.replayButton = replayButton;
        this.progressView = progressView;
    }

    /**
     * Returns the FrameLayout passed as rootLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
