/*
 * Factory that builds a new placement helper for the captured view on every invocation; it keeps
 * no instance between calls.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.AdPlacementView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.PlacementHelper;

public final class CreatePlacementHelperAction extends Lambda implements Function0 {

    public final AdPlacementView view;

    public CreatePlacementHelperAction(AdPlacementView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        return new PlacementHelper(view);
    }
}
