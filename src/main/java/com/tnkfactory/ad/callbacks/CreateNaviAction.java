/*
 * Lazily builds a navigation helper bound to the fragment's host activity.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.AdListDetailViewDialogFragment;
import com.tnkfactory.ad.off.TnkOffNavi;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateNaviAction extends Lambda implements Function0 {

    public final AdListDetailViewDialogFragment fragment;

    public CreateNaviAction(AdListDetailViewDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run only while it is attached.
        return new TnkOffNavi(Objects.requireNonNull(fragment.requireActivity()));
    }
}
