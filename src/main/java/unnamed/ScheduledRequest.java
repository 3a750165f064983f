/*
 * Background request that asks a precache handler about a URL and its headers. Construction adds
 * it to the global listener registry. execute calls shouldHandleUrl and then posts a ReleaseTask
 * to the main thread, even if that call throws. startAsync uses the limited thread pool only when
 * the async-request flag is on and the loader is an AsyncPrecacheHandler; otherwise it uses the
 * base scheduling.
 */
package unnamed;

public final class ScheduledRequest extends MemoryAccessor {
    public final AdWebView2 params;
    public final PrecacheHandler loader;
    public final String url;
    public final String[] headers;

    public ScheduledRequest(AdWebView2 params, PrecacheHandler loader, String url, String[] headers) {
        super(17);
        this.params = params;
        this.loader = loader;
        this.url = url;
        this.headers = headers;
        ComponentRegistry2.INSTANCE.listenerRegistry.entries.add(this);
    }

    @Override // unnamed.MemoryAccessor
    public final void execute() {
        try {
            this.loader.shouldHandleUrl(this.url, this.headers);
        } finally {
            MainThread.handler.post(new ReleaseTask(this, 21));
        }
    }

    @Override // unnamed.MemoryAccessor
    public final ExecutorFuture startAsync() {
        FlagKey flagKey = FlagKeys.ASYNC_REQUEST;
        if (((Boolean) FlagRegistry.INSTANCE.store.get(flagKey)).booleanValue() && (this.loader instanceof AsyncPrecacheHandler)) {
            return ThreadPools.limitedDispatcher.submit(new DeferredTask(this, 5));
        }
        return super.startAsync();
    }
}
