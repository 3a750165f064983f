package com.kakao.tv.player.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.player.widget.image.KTVImageView;

/**
 * Unlike the full variant, this class has no inflate. Callers construct it from views they have
 * already found.
 */
public final class KtvPlayerRecommendItemNormalViewholderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout thumbnailContainer;

    @NonNull
    public final KTVImageView thumbnailImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final AppCompatTextView durationText;

    public KtvPlayerRecommendItemNormalViewholderBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout thumbnailContainer,
            @NonNull KTVImageView thumbnailImage,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatImageView badgeImage,
            @NonNull AppCompatTextView durationText) {
        this.rootLayout = rootLayout;
        this.thumbnailContainer = thumbnailContainer;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.badgeImage = badgeImage;
        this.durationText = durationText;
    }

    /**
     * Returns the rootLayout passed to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
