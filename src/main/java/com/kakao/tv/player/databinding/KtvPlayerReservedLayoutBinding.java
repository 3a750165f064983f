package com.kakao.tv.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.player.widget.image.KTVImageView;

/**
 * Holds views the caller has already located; there is no inflate here.
 */
public final class KtvPlayerReservedLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final AppCompatImageView thirdIcon;

    @NonNull
    public final KTVImageView thumbnailImage;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView playIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * firstIcon, secondIcon, thirdIcon and playIcon share one type, as do titleText and
     * subtitleText. Only argument order tells them apart, and a swap compiles.
     */
    public KtvPlayerReservedLayoutBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView firstIcon,
            @NonNull AppCompatImageView secondIcon,
            @NonNull AppCompatImageView thirdIcon,
            @NonNull KTVImageView thumbnailImage,
            @NonNull View divider,
            @NonNull AppCompatImageView playIcon,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.thumbnailImage = thumbnailImage;
        this.divider = divider;
        this.playIcon = playIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The root is rootLayout as given, not any of the child views.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
