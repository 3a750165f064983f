/*
 * Supplies a TnkContext built from the placement view's activity, and creates a new one on every
 * invoke.
 */
package com.tnkfactory.ad.callbacks;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.tnkfactory.ad.TnkContext;
import com.tnkfactory.ad.basic.AdPlacementView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextProvider extends Lambda implements Function0 {
    public final AdPlacementView $placementView;

    public ContextProvider(AdPlacementView placementView) {
        super(0);
        this.$placementView = placementView;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.$placementView.activity;
        // A null activity fails here with NullPointerException; the cast that follows also
        // requires the activity to be a FragmentActivity.
        activity.getClass();
        return new TnkContext((FragmentActivity)activity);
    }
}
