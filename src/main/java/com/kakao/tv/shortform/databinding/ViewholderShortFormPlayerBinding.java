/*
 * Holds a view holder's constraint root, a content-loading progress bar and the nested binding of
 * the short-form view, and returns the root from getRoot.
 */
package com.kakao.tv.shortform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

public final class ViewholderShortFormPlayerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final KtvLayoutShortFormViewBinding shortFormView;
    @NonNull
    public final ContentLoadingProgressBar loadingBar;

    /**
     * Takes loadingBar before the nested shortFormView binding, which differs from the field
     * order, so callers must follow this parameter list.
     */
    public ViewholderShortFormPlayerBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ContentLoadingProgressBar loadingBar,
            @NonNull KtvLayoutShortFormViewBinding shortFormView
    ) {
        this.rootLayout = rootLayout;
        this.shortFormView = shortFormView;
        this.loadingBar = loadingBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
