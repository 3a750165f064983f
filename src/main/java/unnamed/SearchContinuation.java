/*
 * Suspension state for BrowserController.processTabs, whose fields hold tab, iterator, counter and
 * search-history values across suspensions. Resuming stores the result, sets the sign bit of
 * label, and calls processTabs again with this continuation.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class SearchContinuation extends ContinuationImpl3 {

    public SearchHistoryState previousState;

    public Collection tabs;

    public Iterator iterator;

    public BrowserTabUiState tab;

    public Object result;

    public int label;

    public final BrowserController owner;

    public int index;

    public BrowserTabUiState tabState;

    public String url;

    public int count;

    public SearchHistoryState searchState;

    public Collection urls;

    public BrowserTabUiState currentTab;

    public Object spill;

    public ReadableStateSource source;

    public SearchContinuation(BrowserController browserViewModel, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = browserViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BrowserController.processTabs(this.owner, null, this);
    }
}
