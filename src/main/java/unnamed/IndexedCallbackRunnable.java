/*
 * Runs a two-argument callback with a suggestion's keyword and a stored index. Kind 0 casts the
 * source to SuggestRealtimeTrend, and any other kind casts it to SuggestItem. A source of the
 * other type fails with ClassCastException when run is called.
 */
package unnamed;

public final class IndexedCallbackRunnable
implements Callback2 {
    public final BinaryInvoker callback;
    public final int index;
    public final int kind;
    public final SuggestBase source;

    /**
     * The index is fixed at construction, so the callback always receives the position that was
     * current when this object was built.
     */
    public IndexedCallbackRunnable(BinaryInvoker binaryInvoker, SuggestBase suggestBase, int n, int n2) {
        this.kind = n2;
        this.callback = binaryInvoker;
        this.source = suggestBase;
        this.index = n;
    }

    @Override 
    public final void run() {
        switch (this.kind) {
            case 0: {
                BinaryInvoker binaryInvoker = this.callback;
                SuggestRealtimeTrend suggestRealtimeTrend = (SuggestRealtimeTrend)this.source;
                int n = this.index;
                binaryInvoker.invoke(suggestRealtimeTrend.keyword, n);
                return;
            }
            default: {
                SuggestItem suggestItem = (SuggestItem)this.source;
                this.callback.invoke(suggestItem.keyword, this.index);
                return;
            }
        }
    }
}
