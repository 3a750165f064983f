/*
 * Finds a cached file for one of several source keys and starts a load on it with the first loader
 * able to handle it. startNextLoad walks sourceKeys in order and looks each up in the cache under
 * the options' signature. Once a file is found, it tries that file's loaders in turn until one
 * yields load data whose data class has a path in the options. It then starts that fetcher with
 * this object as observer. Results and failures are forwarded to the callback together with the
 * key of the source that produced the file.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class MultiFileFetcher implements FetchGenerator, Observer {
    public ResourceKey key;
    public List loaders;
    public final FetchCallback callback;
    public File cacheFile;
    public volatile MeasureResult loadData;
    public int loaderIndex;
    public final FetchContext options;
    /**
     * Starts at -1 so the first pre-increment reaches index 0.
     */
    public int sourceIndex = -1;
    public final List sourceKeys;

    public MultiFileFetcher(List list, FetchContext context, FetchCallback callback) {
        this.sourceKeys = list;
        this.options = context;
        this.callback = callback;
    }

    @Override
    public boolean startNextLoad() {
        while (true) {
            List list = this.loaders;
            boolean z = false;
            // Remaining loaders for the current file are tried before any new source. The call
            // returns after those loaders are exhausted, even if none started, and the next call
            // moves on to the next key.
            if (list != null && this.loaderIndex < list.size()) {
                this.loadData = null;
                while (!z && this.loaderIndex < this.loaders.size()) {
                    List list2 = this.loaders;
                    int i = this.loaderIndex;
                    this.loaderIndex = i + 1;
                    ValueProvider provider = (ValueProvider) list2.get(i);
                    File file = this.cacheFile;
                    FetchContext context = this.options;
                    this.loadData = provider.measure(file, context.width, context.height, context.loadOptions);
                    if (this.loadData != null && this.options.pathFor(this.loadData.fetcher.dataClass()) != null) {
                        this.loadData.fetcher.loadData(this.options.priority, this);
                        z = true;
                    }
                }
                return z;
            } else if (++this.sourceIndex >= this.sourceKeys.size()) {
                return false;
            } else {
                ResourceKey sourceKey = (ResourceKey) this.sourceKeys.get(this.sourceIndex);
                File file = this.options.cacheProvider.get().lookup(new DataKey(sourceKey, this.options.signature));
                this.cacheFile = file;
                // On a cache miss, key and loaders keep their old values. The old loaders are
                // already exhausted, so the loop simply advances to the next key.
                if (file != null) {
                    this.key = sourceKey;
                    this.loaders = this.options.registryProvider.get().loadersFor(file);
                    this.loaderIndex = 0;
                }
            }
        }
    }

    @Override
    public void cancel() {
        MeasureResult current = this.loadData;
        if (current != null) {
            current.fetcher.cancel();
        }
    }

    @Override
    public void onLoadFailed(Exception exc) {
        // loadData refers to the load data whose fetcher was started, so its fetcher is the one
        // reported.
        this.callback.onFetchFailed(this.key, exc, this.loadData.fetcher, 3);
    }

    @Override
    public void onDataReady(Object obj) {
        this.callback.onFetchReady(this.key, obj, this.loadData.fetcher, 3, this.key);
    }
}
