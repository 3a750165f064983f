/*
 * Holds a guide overlay's frame root, an inner guide frame and a dim view, each stored as passed,
 * and getRoot returns the root.
 */
package com.kakao.tv.sis.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class KtvFloatingGuideLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final FrameLayout guideContainer;
    @NonNull
    public final View dimView;

    /**
     * rootLayout and guideContainer are both FrameLayout, so swapping them compiles but makes
     * getRoot return the inner frame.
     */
    public KtvFloatingGuideLayoutBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull FrameLayout guideContainer,
            @NonNull View dimView
    ) {
        this.rootLayout = rootLayout;
        this.guideContainer = guideContainer;
        this.dimView = dimView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
