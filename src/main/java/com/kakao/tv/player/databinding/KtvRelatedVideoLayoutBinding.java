package com.kakao.tv.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * rootLayout is the root, and contentLayout is a separate ConstraintLayout field.
 */
public final class KtvRelatedVideoLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View topDivider;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final RecyclerView videoList;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View bottomDivider;

    /**
     * topDivider and bottomDivider are both plain View, and rootLayout and contentLayout share a
     * type. Swapped arguments compile, so keep the declared order.
     */
    public KtvRelatedVideoLayoutBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull View topDivider,
            @NonNull AppCompatImageView iconImage,
            @NonNull RecyclerView videoList,
            @NonNull AppCompatTextView titleText,
            @NonNull View bottomDivider) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.topDivider = topDivider;
        this.iconImage = iconImage;
        this.videoList = videoList;
        this.titleText = titleText;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Returns rootLayout, not contentLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
