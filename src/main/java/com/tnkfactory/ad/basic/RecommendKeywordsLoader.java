/*
 * Coroutine body that fills the dialog's recommend-keyword RecyclerView with a fixed set of four
 * CpsFavoriteKeywardVo entries, each wrapped in a FavoriteKeywordHolder. create and invoke each
 * build a fresh instance bound to the same dialog. invoke calls invokeSuspend directly with
 * Unit.INSTANCE, and the body never suspends, so the grid is filled within that single call.
 */
package com.tnkfactory.ad.basic;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tnkfactory.ad.off.data.CpsFavoriteKeywardVo;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import unnamed.mp7;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import unnamed.DefaultBase;

public final class RecommendKeywordsLoader extends SuspendLambda implements Function2 {
    public final TnkCpsSearchWithFilterDialog $this_run;

    public RecommendKeywordsLoader(TnkCpsSearchWithFilterDialog tnkCpsSearchWithFilterDialog, Continuation continuation) {
        super(2, continuation);
        this.$this_run = tnkCpsSearchWithFilterDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RecommendKeywordsLoader(this.$this_run, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return new RecommendKeywordsLoader(this.$this_run, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failed resumed value before the view is read.
        ResultKt.throwOnFailure($result);
        RecyclerView rvSearchRecommendKeyword = this.$this_run.getComTnkOffRvSearchRecommendKeyword();
        Unit unit = Unit.INSTANCE;
        // With no view nothing is filled, and Unit.INSTANCE is still returned.
        if (rvSearchRecommendKeyword != null) {
            TnkCpsSearchWithFilterDialog dialog = this.$this_run;
            // With span count 2 and the default vertical orientation, the four entries form two
            // rows of two.
            rvSearchRecommendKeyword.setLayoutManager(new GridLayoutManager(dialog.getContext(), 2));
            mp7 adapter = new DefaultBase();
            // Collects the mapped results, which are never read
            ArrayList list = new ArrayList<>(4);
            // The four entries carry ids 1 to 4 with third arguments 0 to 3, and each becomes one
            // holder in array order.
            for (CpsFavoriteKeywardVo vo : new CpsFavoriteKeywardVo[]{new CpsFavoriteKeywardVo(1, "1등", 0), new CpsFavoriteKeywardVo(2, "2등", 1), new CpsFavoriteKeywardVo(3, "3등", 2), new CpsFavoriteKeywardVo(4, "4등", 3)}) {
                adapter.add(dialog.new FavoriteKeywordHolder(vo));
                list.add(unit);
            }
            // The adapter is set only after all four holders are added.
            rvSearchRecommendKeyword.setAdapter(adapter);
        }
        return unit;
    }
}
