/*
 * Pairs a request with its callback and gives each pair its own lock object.
 */
package unnamed;

public final class LockedRequestPair {
    public final Dispatcher2 callback;
    public final Object lock;
    public final Reporter request;

    public LockedRequestPair(Reporter request, Dispatcher2 callback) {
        this.lock = new Object();
        this.request = request;
        this.callback = callback;
    }
}
