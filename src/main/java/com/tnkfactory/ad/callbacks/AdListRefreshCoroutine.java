/*
 * Coroutine body that converts captured AdListVo records into adapter items of a TnkEmbedNewList
 * and hands them to its adapter. The create and invoke methods copy the list and the target onto a
 * new instance with the given continuation. invoke then runs invokeSuspend at once, which has no
 * suspension point and finishes in one step.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkEmbedNewList;
import com.tnkfactory.ad.off.data.AdListVo;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import unnamed.CollectionUtils;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AdListRefreshCoroutine extends SuspendLambda implements Function2 {
    public final ArrayList<AdListVo> items;
    public final TnkEmbedNewList list;

    public AdListRefreshCoroutine(ArrayList<AdListVo> arrayList, TnkEmbedNewList tnkEmbedNewList, Continuation continuation) {
        super(2, continuation);
        this.items = arrayList;
        this.list = tnkEmbedNewList;
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdListRefreshCoroutine(this.items, this.list, continuation);
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object continuation) {
        return new AdListRefreshCoroutine(this.items, this.list, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure result, before any work is done.
        ResultKt.throwOnFailure(obj);
        try {
            ArrayList<AdListVo> arrayList = this.items;
            TnkEmbedNewList tnkEmbedNewList = this.list;
            // Capacity comes from collectionSizeOrDefault on the source list, with 10 as the
            // fallback argument. Output order matches input order: three records give three items
            // at the same positions.
            ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
            Iterator<AdListVo> it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList2.add(tnkEmbedNewList.getBasicAdItem(it.next()));
            }
            // This runs only after every record is converted. If getBasicAdItem throws part way,
            // the catch skips update and the adapter keeps its old contents. An empty source list
            // still calls update with an empty list.
            this.list.getAdapter().update(arrayList2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
