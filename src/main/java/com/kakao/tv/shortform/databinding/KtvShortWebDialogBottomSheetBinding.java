/*
 * Holds eleven views of a web bottom sheet: a linear root, a web frame, three image buttons, a
 * toolbar ConstraintLayout, a progress bar, title and URL text, and two dividers. The constructor
 * assigns each argument to its matching field and getRoot returns the root. Instances come only
 * from the constructor, so the caller must find the views and pass them in.
 */
package com.kakao.tv.shortform.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Web dialog bottom sheet layout ViewBinding
 */
public final class KtvShortWebDialogBottomSheetBinding implements ViewBinding {

    /** Root layout LinearLayout */
    @NonNull
    public final LinearLayout rootLayout;

    /** Web container FrameLayout */
    @NonNull
    public final FrameLayout webContainer;

    /** Close button */
    @NonNull
    public final AppCompatImageView closeButton;

    /** Back button */
    @NonNull
    public final AppCompatImageView backButton;

    /** Refresh button */
    @NonNull
    public final AppCompatImageView refreshButton;

    /** Toolbar region */
    @NonNull
    public final ConstraintLayout toolbar;

    /** Loading progress bar */
    @NonNull
    public final ProgressBar progressBar;

    /** Title TextView */
    @NonNull
    public final TextView titleText;

    /** URL TextView */
    @NonNull
    public final AppCompatTextView urlText;

    /** Top divider */
    @NonNull
    public final View topDivider;

    /** Bottom divider */
    @NonNull
    public final View bottomDivider;

    /**
     * Arguments are matched by position. closeButton, backButton and refreshButton share a type,
     * as do topDivider and bottomDivider, so any reordering among them compiles and silently swaps
     * the views.
     */
    public KtvShortWebDialogBottomSheetBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull FrameLayout webContainer,
            @NonNull AppCompatImageView closeButton,
            @NonNull AppCompatImageView backButton,
            @NonNull AppCompatImageView refreshButton,
            @NonNull ConstraintLayout toolbar,
            @NonNull ProgressBar progressBar,
            @NonNull TextView titleText,
            @NonNull AppCompatTextView urlText,
            @NonNull View topDivider,
            @NonNull View bottomDivider
    ) {
        this.rootLayout = rootLayout;
        this.webContainer = webContainer;
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.refreshButton = refreshButton;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.urlText = urlText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same LinearLayout that was passed as rootLayout, typed as View to satisfy
        // ViewBinding.
        return rootLayout;
    }
}
