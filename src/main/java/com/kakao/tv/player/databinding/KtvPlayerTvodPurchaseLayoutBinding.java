package com.kakao.tv.player.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.player.widget.image.KTVImageView;

public final class KtvPlayerTvodPurchaseLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final AppCompatImageView thirdIcon;

    /**
     * A plain TextView, unlike priceText, which is an AppCompatTextView. Callers that cast must
     * use the matching type.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final KTVImageView thumbnailImage;

    @NonNull
    public final TextView descriptionText;

    /**
     * The three icon parameters share one type, as do titleText and descriptionText. Only argument
     * order tells them apart.
     */
    public KtvPlayerTvodPurchaseLayoutBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView firstIcon,
            @NonNull AppCompatImageView secondIcon,
            @NonNull AppCompatImageView thirdIcon,
            @NonNull TextView titleText,
            @NonNull AppCompatTextView priceText,
            @NonNull KTVImageView thumbnailImage,
            @NonNull TextView descriptionText) {
        this.rootLayout = rootLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.titleText = titleText;
        this.priceText = priceText;
        this.thumbnailImage = thumbnailImage;
        this.descriptionText = descriptionText;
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
