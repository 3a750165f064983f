/*
 * Two three-argument suspend lambdas share this class, selected by caseIndex. invoke builds a
 * fresh instance carrying the captured object and both arguments, then runs invokeSuspend on it
 * with Unit. Case 0 turns a BrowserModel and a list of existing entries into a
 * BrowserTabListUiState. It records the selected tab id on the HeaderItemsOwner, drops tabs
 * already listed or with repeated ids, and maps the rest to TabListCallback entries. Case 1
 * returns one of two VarianceCandidate values, chosen by priority, with the InsertMode breaking
 * ties.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class HeaderItemsLambda extends SuspendLambdaBase implements Function3 {
    /**
     * 0 selects the tab-list case; any other value selects the candidate comparison. The value
     * also decides how captured, first and second are cast.
     */
    public final int caseIndex;
    public final Object captured;
    public Object first;
    public Object second;

    public HeaderItemsLambda(Object obj, Continuation continuation, int i) {
        // Arity 3 matches Function3.invoke, whose third argument is the continuation.
        super(3, continuation);
        this.caseIndex = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int caseIndex = this.caseIndex;
        Continuation continuation = (Continuation) obj3;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        Object obj4 = this.captured;
        switch (caseIndex) {
            case 0:
                BrowserModel browserModel = (BrowserModel) obj;
                List list = (List) obj2;
                // Each call gets its own instance because first and second hold per-call
                // arguments.
                HeaderItemsLambda headerItemsLambda = new HeaderItemsLambda((HeaderItemsOwner) obj4, continuation, 0);
                headerItemsLambda.first = browserModel;
                headerItemsLambda.second = (List) list;
                return headerItemsLambda.invokeSuspend(unit);
            default:
                VarianceCandidate varianceCandidate = (VarianceCandidate) obj;
                VarianceCandidate varianceCandidate2 = (VarianceCandidate) obj2;
                HeaderItemsLambda headerItemsLambda2 = new HeaderItemsLambda((InsertMode) obj4, continuation, 1);
                headerItemsLambda2.first = varianceCandidate;
                headerItemsLambda2.second = varianceCandidate2;
                return headerItemsLambda2.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        Object obj2 = this.captured;
        switch (i) {
            case 0: {
                BrowserModel browserModel = (BrowserModel) this.first;
                List list = (List) this.second;
                // Rethrows if the resumed value holds a failure, before any state is touched.
                ResultUtils.throwOnFailure(obj);
                HeaderItemsOwner headerItemsOwner = (HeaderItemsOwner) obj2;
                PageItem currentTab = browserModel.currentTab;
                // With no current tab, the selected id is null; that null is both stored on the
                // owner and placed in the returned state.
                String selectedTabId = currentTab != null ? currentTab.id : null;
                headerItemsOwner.selectedTabId = selectedTabId;
                // Keep only tabs whose id is not already in the given list
                ArrayList open = new ArrayList<>();
                outer:
                for (Object item : (Iterable) browserModel.tabs) {
                    PageItem tab = (PageItem) item;
                    Iterable existing = (Iterable) list;
                    // An empty collection is skipped without iterating, while a non-collection
                    // iterable is always scanned. For example, tabs a, b, c against an existing
                    // list holding b keep only a and c.
                    if (!(existing instanceof Collection) || !((Collection) existing).isEmpty()) {
                        for (TabListCallback existingItem : (Iterable<TabListCallback>) existing) {
                            if (UiComposablesKt.areEqual(tab.id, existingItem.id)) {
                                continue outer;
                            }
                        }
                    }
                    open.add(item);
                }
                // Drop tabs with a repeated id, keeping the first one
                HashSet seenIds = new HashSet<>();
                ArrayList uniqueTabs = new ArrayList<>();
                for (Object item : open) {
                    if (seenIds.add(((PageItem) item).id)) {
                        uniqueTabs.add(item);
                    }
                }
                // uniqueTabs is an ArrayList, so the initial capacity is its size; the default of
                // 10 does not apply.
                ArrayList items = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(uniqueTabs, 10));
                for (PageItem tab : (ArrayList<PageItem>) uniqueTabs) {
                    String itemId = tab.id;
                    String str = tab.title;
                    // A missing title or url becomes an empty string. Thumbnail, favicon, type and
                    // last-visited values pass through as they are.
                    if (str == null) {
                        str = "";
                    }
                    String str2 = tab.url;
                    if (str2 == null) {
                        str2 = "";
                    }
                    items.add(new TabListCallback(itemId, str, str2, tab.thumbnailUrl, tab.faviconUrl, tab.type, tab.lastVisited));
                }
                ItemList2 immutableList = new ItemList2(items);
                return new BrowserTabListUiState(immutableList, selectedTabId);
            }
            default:
                ResultUtils.throwOnFailure(obj);
                VarianceCandidate first = (VarianceCandidate) this.first;
                VarianceCandidate second = (VarianceCandidate) this.second;
                InsertMode insertMode = (InsertMode) obj2;
                // These calls throw if either candidate is null.
                second.getClass();
                first.getClass();
                int i2 = second.priority;
                int i3 = first.priority;
                // Higher priority wins outright. Second with priority 3 beats first with 1, and
                // first with 3 beats second with 1. Only at equal priority does
                // shouldUpdateVariance decide, on the two values and the insert mode; second is
                // chosen when it returns true.
                return (i2 > i3 ? true : i2 < i3 ? false : MiscUtils2.shouldUpdateVariance(second.value, first.value, insertMode)) ? second : first;
        }
    }
}
