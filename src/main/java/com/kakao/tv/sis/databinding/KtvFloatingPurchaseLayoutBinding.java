package com.kakao.tv.sis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.player.widget.image.KTVImageView;

/**
 * Exposes only the root and a thumbnail typed as KTVImageView. Both are final.
 */
public final class KtvFloatingPurchaseLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final KTVImageView thumbnailImage;

    /**
     * thumbnailImage is the fourth argument and follows two AppCompatImageView arguments. Keep
     * this position when adding views.
     */
    public KtvFloatingPurchaseLayoutBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView leadingImage,
            @NonNull AppCompatImageView trailingImage,
            @NonNull KTVImageView thumbnailImage
    ) {
        this.rootLayout = rootLayout;
        this.thumbnailImage = thumbnailImage;
    }

    /**
     * Returns the ConstraintLayout passed as rootLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
