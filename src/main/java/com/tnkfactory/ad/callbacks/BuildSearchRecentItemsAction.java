/*
 * Fills the horizontal recent-search row of the CPS search dialog from a list of recent ids. For
 * each id in order, it takes the first captured ad whose app id matches and whose ad type is 4. It
 * creates the configured row view class reflectively and initializes that view with the ad. If
 * nothing matches, the list and its title view are hidden, and the adapter is installed in either
 * case.
 */
package com.tnkfactory.ad.callbacks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tnkfactory.ad.TnkAdConfig;
import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog;
import com.tnkfactory.ad.off.data.AdListVo;
import com.tnkfactory.ad.rwd.data.layout.TnkLayoutType;
import com.tnkfactory.ad.style.ITnkOffAdItem;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.ClassMapping;
import unnamed.DefaultBase;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.xwray.groupie.GroupAdapter;

public final class BuildSearchRecentItemsAction extends Lambda implements Function1 {

    public final RecyclerView recyclerView;

    public final TnkCpsSearchWithFilterDialog dialog;

    public final ArrayList items;

    public BuildSearchRecentItemsAction(RecyclerView recyclerView, TnkCpsSearchWithFilterDialog dialog, ArrayList items) {
        super(1);
        this.recyclerView = recyclerView;
        this.dialog = dialog;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p0) {
        ArrayList<Object> newItems;
        // The argument is the list of recent ids; longValue lets Integer or Long entries compare
        // alike against getAppId.
        ArrayList<Number> recentKeywordCids = (ArrayList)p0;
        // A new horizontal layout manager is set on every run, replacing any earlier one.
        recyclerView.setLayoutManager(new LinearLayoutManager(dialog.getContext(), LinearLayoutManager.HORIZONTAL, false));
        RecyclerView recyclerView = this.recyclerView;
        GroupAdapter base = new DefaultBase();
        View view = this.recyclerView;
        TnkCpsSearchWithFilterDialog dialog = this.dialog;
        Iterable collection = items;
        newItems = new ArrayList();
        // A null id list throws NullPointerException before any lookup.
        recentKeywordCids.getClass();
        Iterator<Number> iterator = recentKeywordCids.iterator();
        while (iterator.hasNext()) {
            long cid = iterator.next().longValue();
            // This is a linear scan per id, so n ids and m ads cost up to n·m checks. Only the
            // first matching ad is kept, so two ads with the same id give one row, but an id
            // listed twice gives two rows.
            Iterator candidates = collection.iterator();
            while (true) {
                if (!candidates.hasNext()) {
                    // p0 is reused to hold the search result; null means no ad matched, and the id
                    // is skipped.
                    p0 = null;
                    break;
                }
                Object element = candidates.next();
                AdListVo adItem = (AdListVo)element;
                // For example, id 1234 matches an ad with getAppId 1234 and ad type 4, while an ad
                // with that id and any other type is passed over.
                if (adItem.getAppId() == cid && adItem.getAdType() == 4) {
                    p0 = element;
                    break;
                }
            }
            AdListVo ad = (AdListVo)p0;
            if (ad != null) {
                int layoutType2 = TnkLayoutType.INSTANCE.getAD_LIST_CPS_SEARCH_RECENT();
                dialog.getClass();
                // The view class comes from the layout config for the recent-search layout type on
                // each match. It needs a public no-argument constructor and must implement
                // ITnkOffAdItem, or the cast below throws.
                Class lc = ClassMapping.toJavaClass(TnkAdConfig.INSTANCE.getLayoutInfo(layoutType2).getViewClass());
                Object viewObj;
                try {
                    viewObj = lc.newInstance();
                } catch (ReflectiveOperationException e) {
                    // A reflective failure propagates unwrapped and ends the whole build, so no
                    // adapter is set.
                    throw rethrow(e);
                }
                ITnkOffAdItem inst = (ITnkOffAdItem) viewObj;
                inst.onItemInit(dialog.tnkContext, ad);
                viewObj.getClass();
                newItems.add(inst);
            }
        }
        // With no rows, the list and the title, if present, are set to View.GONE (8).
        if (newItems.size() > 0) {
            base.addAll(newItems);
        } else {
            view.setVisibility(8);
            View cpsSearchTitle = dialog.getComTnkOffCpsSearchTitle2();
            if (cpsSearchTitle != null) {
                cpsSearchTitle.setVisibility(8);
            }
        }
        // The adapter is set even when it is empty, so the list never keeps a stale one.
        recyclerView.setAdapter(base);
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception object is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
