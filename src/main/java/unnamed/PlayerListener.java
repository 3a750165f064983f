/*
 * Callback for a player in which every method but dispose has an empty default body, and getOffset
 * returns 0 unless it is overridden.
 */
package unnamed;

public interface PlayerListener {
    default void onEvent(PlayerEvent event) {
    }

    default void onProgress(int nativeCache, long timestampHint) {
    }

    default int getOffset() {
        return 0;
    }

    void dispose();
}
