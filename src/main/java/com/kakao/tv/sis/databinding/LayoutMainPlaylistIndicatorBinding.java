/*
 * Holds the views of a playlist indicator layout: an image, an inner layout and two text views
 * under a ConstraintLayout root. The class has no inflate or bind method, so instances are only
 * made through the public constructor, and getRoot returns the root that was passed in.
 */
package com.kakao.tv.sis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutMainPlaylistIndicatorBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageIndicator;

    @NonNull
    public final ConstraintLayout layoutIndicator;

    @NonNull
    public final AppCompatTextView textPrimary;

    @NonNull
    public final AppCompatTextView textSecondary;

    /**
     * Stores the given views as they are and does not check them; the caller must pass views that
     * belong to one tree, with rootView as its root.
     */
    public LayoutMainPlaylistIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageIndicator, @NonNull ConstraintLayout layoutIndicator, @NonNull AppCompatTextView textPrimary, @NonNull AppCompatTextView textSecondary) {
        this.rootView = rootView;
        this.imageIndicator = imageIndicator;
        this.layoutIndicator = layoutIndicator;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
