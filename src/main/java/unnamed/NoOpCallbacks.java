/*
 * Implements all three indexed callbacks with empty bodies, so items, payloads and index
 * notifications are accepted and ignored.
 */
package unnamed;

public final class NoOpCallbacks extends IndexedCallback
{
    @Override
    public final void onItem(final int n, final IndexedItem item) {
    }
    
    @Override
    public final void onPayload(final int n, final ItemPayload payload) {
    }
    
    @Override
    public final void onIndex(final int n) {
    }
}
