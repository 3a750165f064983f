/*
 * Coroutine body that fills the dialog's recommend-keyword RecyclerView with one
 * FavoriteKeywordHolder for each CpsFavoriteKeywardVo in a captured list. create and invoke both
 * build a fresh instance holding the same dialog and list. invoke runs invokeSuspend at once with
 * Unit.INSTANCE as the resumed value, and the body has no suspension point, so everything finishes
 * in that one call.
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
import unnamed.u13;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import unnamed.DefaultBase;

public final class FavoriteKeywordsWithFilterLoader extends SuspendLambda implements Function2 {
    public final TnkCpsSearchWithFilterDialog $this_run;
    /**
     * Holds the keywords to show. Each element must be a CpsFavoriteKeywardVo, because the loop
     * casts every element.
     */
    public final ArrayList $keywords;

    public FavoriteKeywordsWithFilterLoader(TnkCpsSearchWithFilterDialog tnkCpsSearchWithFilterDialog, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.$this_run = tnkCpsSearchWithFilterDialog;
        this.$keywords = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FavoriteKeywordsWithFilterLoader(this.$this_run, this.$keywords, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return new FavoriteKeywordsWithFilterLoader(this.$this_run, this.$keywords, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // If the coroutine resumed with a failure, this rethrows it before the view is touched.
        ResultKt.throwOnFailure($result);
        RecyclerView rvSearchRecommendKeyword = this.$this_run.getComTnkOffRvSearchRecommendKeyword();
        Unit unit = Unit.INSTANCE;
        // With no view there is nothing to fill, and Unit.INSTANCE is still returned.
        if (rvSearchRecommendKeyword != null) {
            TnkCpsSearchWithFilterDialog dialog = this.$this_run;
            Iterable keywords = this.$keywords;
            // Span count 5 with orientation 0 (horizontal) lays items in 5 rows that grow
            // sideways. For example, 12 keywords fill columns of 5, 5 and 2.
            rvSearchRecommendKeyword.setLayoutManager(new GridLayoutManager(dialog.getContext(), 5, 0, false));
            mp7 adapter = new DefaultBase();
            // Collects the mapped results, which are never read
            ArrayList list = new ArrayList<>(u13.f(keywords, 10));
            // An empty list leaves the adapter with no items, and it is still attached below.
            for (CpsFavoriteKeywardVo vo : (Iterable<CpsFavoriteKeywardVo>) keywords) {
                adapter.add(dialog.new FavoriteKeywordHolder(vo));
                list.add(unit);
            }
            // The adapter is attached only after every holder has been added.
            rvSearchRecommendKeyword.setAdapter(adapter);
        }
        return unit;
    }
}
