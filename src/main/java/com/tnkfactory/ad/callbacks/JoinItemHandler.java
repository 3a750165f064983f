/*
 * Boolean callback for the captured header: every invocation, whether true or false arrives, calls
 * setJoinItem with no argument and returns Unit.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkBasicHeaderNoTitle;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class JoinItemHandler extends Lambda implements Function1 {
    public final TnkBasicHeaderNoTitle $header;

    public JoinItemHandler(TnkBasicHeaderNoTitle header) {
        super(1);
        this.$header = header;
    }

    @Override
    public final Object invoke(Object p1) {
        Boolean isJoin = (Boolean)p1;

        this.$header.setJoinItem();
        return Unit.INSTANCE;
    }
}
