/*
 * Writes new slot content into the per-feed session state kept by FeedRepository. It looks up the
 * state flow for the key's feed meta and replaces the current SlotState with that state
 * transformed by an updater built from the key and the new content. The kind argument to the
 * constructor does not change behaviour, since both branches null-check and store the repository.
 */
package unnamed;

public final class StateUpdater2 {
    public final FeedRepository store;

    public StateUpdater2(FeedRepository store, int kind) {
        switch (kind) {
            case 1:
                store.getClass();
                this.store = store;
                return;
            default:
                store.getClass();
                this.store = store;
                return;
        }
    }

    /**
     * A null current state is written back as null, so a missing state stays missing. If another
     * writer changes the value between the read and the compare-and-set, the loop rereads and
     * transforms again, so the transform can run more than once.
     */
    public void updateState(HomeFeedSlotKeyModel key, SlotContent state) {
        FeedMeta meta = key.feedKey.meta;
        DispatchingLambda3 updater = new DispatchingLambda3(26, key, state);
        FeedRepository feedRepository = this.store;
        feedRepository.getClass();
        SessionState sessionState = feedRepository.getSessionState(meta);
        MutableStateFlow mutableStateFlow;
        Object expected;
        SlotState current;
        // retry until the compare-and-set succeeds against the latest value
        do {
            mutableStateFlow = (MutableStateFlow) sessionState;
            Object value;
            expected = value = mutableStateFlow.getValue();
            current = (SlotState) value;
        } while (!mutableStateFlow.compareAndSet(expected, current != null ? current.transform(new MultiLambda(updater, 22)) : null));
    }
}
