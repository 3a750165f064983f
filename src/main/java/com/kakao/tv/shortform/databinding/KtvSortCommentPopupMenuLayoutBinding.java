package com.kakao.tv.shortform.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs each sort option with a check image by name only: latestOption with latestCheck,
 * popularOption with popularCheck.
 */
public final class KtvSortCommentPopupMenuLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final LinearLayout latestOption;
    @NonNull
    public final LinearLayout popularOption;
    @NonNull
    public final FrameLayout menuContainer;
    @NonNull
    public final AppCompatImageView latestCheck;
    @NonNull
    public final AppCompatImageView popularCheck;

    /**
     * rootLayout and menuContainer are both FrameLayouts, the two options share LinearLayout and
     * the two checks share one image type. Out-of-order arguments compile silently.
     */
    public KtvSortCommentPopupMenuLayoutBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull LinearLayout latestOption,
            @NonNull LinearLayout popularOption,
            @NonNull FrameLayout menuContainer,
            @NonNull AppCompatImageView latestCheck,
            @NonNull AppCompatImageView popularCheck
    ) {
        this.rootLayout = rootLayout;
        this.latestOption = latestOption;
        this.popularOption = popularOption;
        this.menuContainer = menuContainer;
        this.latestCheck = latestCheck;
        this.popularCheck = popularCheck;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
