/*
 * Starts one request from its LoaderSource. The first load stores a fresh future in pending and
 * passes it to both callbacks on the request; calls made while pending is set do nothing.
 */
package unnamed;

public final class LazyLoader {
    public final LoaderSource source;
    public ExecutorFuture pending;

    public LazyLoader(LoaderSource source) {
        this.source = source;
    }

    public final void load() {
        if (this.pending == null) {
            AdErrorBase future = new AdErrorBase();
            this.pending = future;
            source.request().addCallbacks(new ArrayHandler(future, 17), new PageDataSource(future, 16));
        }
    }
}
