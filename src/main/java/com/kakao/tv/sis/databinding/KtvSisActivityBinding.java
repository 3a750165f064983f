package com.kakao.tv.sis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Stub binding without a root view.
 */
public final class KtvSisActivityBinding implements ViewBinding {
    /**
     * Declares no view fields, so nothing but getRoot is reachable.
     */
    @Override
    public final @NonNull View getRoot() { return null; }
}
