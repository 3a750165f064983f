/*
 * Holds fifteen views of a short-form ad item: three frames (root, ad and media), an AdFit
 * MediaAdView, four image views, a CTA button, four text views, an info ConstraintLayout and a
 * progress bar. The constructor stores each argument unchanged and getRoot returns the root frame.
 * Nothing here looks up views, so the caller must find all fifteen and pass them in.
 */
package com.kakao.tv.shortform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kakao.adfit.ads.media.MediaAdView;

public final class ViewholderShortFormAdFitBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final AppCompatImageView profileImage;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final Button ctaButton;

    @NonNull
    public final AppCompatTextView adTitleText;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final MediaAdView mediaAdView;

    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final AppCompatImageView thumbnailImage;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView sponsorText;

    @NonNull
    public final AppCompatTextView advertiserText;

    /**
     * Takes fifteen positional arguments, and several share a type. rootLayout, adContainer and
     * mediaContainer are all FrameLayout, the four images are all AppCompatImageView and the four
     * texts are all AppCompatTextView. A reordered call therefore compiles yet binds views to the
     * wrong fields, so keep call sites in this parameter order.
     */
    public ViewholderShortFormAdFitBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull FrameLayout adContainer,
            @NonNull AppCompatImageView profileImage,
            @NonNull AppCompatImageView logoImage,
            @NonNull Button ctaButton,
            @NonNull AppCompatTextView adTitleText,
            @NonNull ConstraintLayout infoLayout,
            @NonNull MediaAdView mediaAdView,
            @NonNull FrameLayout mediaContainer,
            @NonNull AppCompatImageView thumbnailImage,
            @NonNull AppCompatImageView closeImage,
            @NonNull AppCompatTextView descriptionText,
            @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView sponsorText,
            @NonNull AppCompatTextView advertiserText
    ) {
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.profileImage = profileImage;
        this.logoImage = logoImage;
        this.ctaButton = ctaButton;
        this.adTitleText = adTitleText;
        this.infoLayout = infoLayout;
        this.mediaAdView = mediaAdView;
        this.mediaContainer = mediaContainer;
        this.thumbnailImage = thumbnailImage;
        this.closeImage = closeImage;
        this.descriptionText = descriptionText;
        this.progressBar = progressBar;
        this.sponsorText = sponsorText;
        this.advertiserText = advertiserText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns rootLayout; adContainer is a separate frame and is not what getRoot exposes.
        return rootLayout;
    }
}
