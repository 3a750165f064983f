/*
 * Holds eight views of one panel in final fields and exposes the FrameLayout containerLayout as
 * its root. There is no inflate or bind method, so callers must find every view themselves and
 * pass all of them to the constructor.
 */
package com.kakao.tv.player.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class KtvPlayerSettingLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final ConstraintLayout panelLayout;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final RecyclerView optionList;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Arguments are positional and several share a type, such as the ConstraintLayouts, the two
     * divider Views and the two AppCompatImageViews. A swap between same-typed arguments still
     * compiles but stores the wrong view.
     */
    public KtvPlayerSettingLayoutBinding(
            @NonNull FrameLayout containerLayout,
            @NonNull ConstraintLayout topLayout,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull ConstraintLayout panelLayout,
            @NonNull View topDivider,
            @NonNull View bottomDivider,
            @NonNull AppCompatImageView closeButton,
            @NonNull AppCompatImageView iconView,
            @NonNull LinearLayout buttonContainer,
            @NonNull RecyclerView optionList,
            @NonNull AppCompatTextView titleText) {
        this.containerLayout = containerLayout;
        this.panelLayout = panelLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.closeButton = closeButton;
        this.buttonContainer = buttonContainer;
        this.optionList = optionList;
        this.titleText = titleText;
    }

    /**
     * Returns containerLayout, not panelLayout, so the FrameLayout is what callers add to or
     * measure in a parent.
     */
    @Override
    @NonNull
    public View getRoot() {
        return containerLayout;
    }
}
