/*
 * One-argument callback that copies the model's current multi-join items and point unit into a
 * TnkAdListHeader. The argument it receives is ignored.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.TnkAdListModel;
import com.tnkfactory.ad.basic.TnkAdListHeader;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class JoinItemUpdater extends Lambda implements Function1 {
    public final TnkAdListHeader header;
    public final TnkAdListModel model;

    public JoinItemUpdater(TnkAdListHeader tnkAdListHeader, TnkAdListModel tnkAdListModel) {
        super(1);
        this.header = tnkAdListHeader;
        this.model = tnkAdListModel;
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        TnkAdListHeader tnkAdListHeader = this.header;
        ArrayList arrayList = (ArrayList) this.model.getMultiJoinItems().getValue();
        // Throws NullPointerException when multiJoinItems holds no value, so the header is never
        // given a null list. getPubInfo must also return non-null for the next line to work.
        arrayList.getClass();
        tnkAdListHeader.setJoinItem(arrayList, this.model.getPubInfo().getPnt_unit());
        return Unit.INSTANCE;
    }
}
