/*
 * Holds a cover layout's constraint root, a cover image and a dim view, and returns the root from
 * getRoot.
 */
package com.kakao.tv.sis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class KtvFloatingCoverLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final View dimView;

    /**
     * Arguments are matched by position: coverImage is stored from the second argument and dimView
     * from the last.
     */
    public KtvFloatingCoverLayoutBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView coverImage,
            @NonNull AppCompatImageView coverImage1,
            @NonNull View dimView
    ) {
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.dimView = dimView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
