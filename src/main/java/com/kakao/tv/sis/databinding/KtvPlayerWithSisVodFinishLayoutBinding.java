/*
 * Holds sixteen views of a VOD finish screen: a frame root, five image views, replay and share
 * buttons, a KTVImageView thumbnail, a LinearLayout, a ConstraintLayout, a RecyclerView and four
 * text views. The constructor stores each argument in the field of the same name and getRoot
 * returns the root. The caller supplies every view.
 */
package com.kakao.tv.sis.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.player.widget.image.KTVImageView;

public final class KtvPlayerWithSisVodFinishLayoutBinding implements ViewBinding {

    @NonNull public final FrameLayout rootLayout;
    @NonNull public final AppCompatImageView backImage;
    /**
     * replayButton and shareButton are both AppCompatButton and are adjacent in the constructor,
     * so swapping them compiles and reverses their wiring.
     */
    @NonNull public final AppCompatButton replayButton;
    @NonNull public final AppCompatButton shareButton;
    @NonNull public final AppCompatImageView profileImage;
    @NonNull public final AppCompatImageView logoImage;
    @NonNull public final KTVImageView thumbnailImage;
    @NonNull public final AppCompatImageView playImage;
    @NonNull public final AppCompatImageView closeImage;
    @NonNull public final LinearLayout actionLayout;
    @NonNull public final ConstraintLayout infoLayout;
    @NonNull public final RecyclerView relatedList;
    /**
     * titleText is a plain TextView while the other three texts are AppCompatTextView. An
     * AppCompatTextView still fits this parameter, so the compiler does not guard this slot.
     */
    @NonNull public final TextView titleText;
    @NonNull public final AppCompatTextView channelText;
    @NonNull public final AppCompatTextView viewCountText;
    @NonNull public final AppCompatTextView dateText;

    /**
     * Takes sixteen positional arguments in the same order as the fields. The five
     * AppCompatImageView slots are interleaved with other types, so keep call sites aligned with
     * this list.
     */
    public KtvPlayerWithSisVodFinishLayoutBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull AppCompatImageView backImage,
            @NonNull AppCompatButton replayButton,
            @NonNull AppCompatButton shareButton,
            @NonNull AppCompatImageView profileImage,
            @NonNull AppCompatImageView logoImage,
            @NonNull KTVImageView thumbnailImage,
            @NonNull AppCompatImageView playImage,
            @NonNull AppCompatImageView closeImage,
            @NonNull LinearLayout actionLayout,
            @NonNull ConstraintLayout infoLayout,
            @NonNull RecyclerView relatedList,
            @NonNull TextView titleText,
            @NonNull AppCompatTextView channelText,
            @NonNull AppCompatTextView viewCountText,
            @NonNull AppCompatTextView dateText
    ) {
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.replayButton = replayButton;
        this.shareButton = shareButton;
        this.profileImage = profileImage;
        this.logoImage = logoImage;
        this.thumbnailImage = thumbnailImage;
        this.playImage = playImage;
        this.closeImage = closeImage;
        this.actionLayout = actionLayout;
        this.infoLayout = infoLayout;
        this.relatedList = relatedList;
        this.titleText = titleText;
        this.channelText = channelText;
        this.viewCountText = viewCountText;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
