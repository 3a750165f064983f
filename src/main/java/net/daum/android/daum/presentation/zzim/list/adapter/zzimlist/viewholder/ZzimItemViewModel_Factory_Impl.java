/*
 * Adapts ZzimItemViewModel_Factory to the ZzimItemViewModel.Factory interface, so callers can
 * create an item view model from just an item and a title.
 */
package net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder;

import cj.a_2;

import hi.b_2;

import net.daum.android.daum.presentation.zzim.model.ZzimPresentationModel;

public final class ZzimItemViewModel_Factory_Impl implements ZzimItemViewModel.Factory {
    private final ZzimItemViewModel_Factory delegateFactory;

    public ZzimItemViewModel_Factory_Impl(ZzimItemViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public ZzimItemViewModel create(ZzimPresentationModel item, String title) {
        // The delegate supplies the application and delete use case; this method only forwards the
        // two per-item values.
        return delegateFactory.get(item, title);
    }

    /**
     * Each call builds a separate adapter around the given delegate, wraps it in b_2 and returns
     * it as an a_2 of the Factory interface.
     */
    public static a_2<ZzimItemViewModel.Factory> create(ZzimItemViewModel_Factory delegateFactory) {
        return new b_2<>(new ZzimItemViewModel_Factory_Impl(delegateFactory));
    }
}
