/*
 * Implements ProviderApi by passing register, snapshot, isRegistered and lookup straight to the
 * wrapped BaseProvider and returning its results unchanged.
 */
package unnamed;

import java.util.Map;

public final class ForwardingProvider implements ProviderApi {
    public final BaseProvider delegate;
    public final RemoveCacheEntry listener;

    public ForwardingProvider(BaseProvider baseProvider, RemoveCacheEntry removeCacheEntry) {
        this.delegate = baseProvider;
        this.listener = removeCacheEntry;
    }

    @Override
    public final ProviderEntry register(String str, Function0 callback) {
        return this.delegate.register(str, callback);
    }

    @Override
    public final Map snapshot() {
        return this.delegate.snapshot();
    }

    @Override
    public final boolean isRegistered(Object obj) {
        return this.delegate.isRegistered(obj);
    }

    @Override
    public final Object lookup(String str) {
        return this.delegate.lookup(str);
    }
}
