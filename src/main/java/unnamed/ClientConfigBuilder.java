/*
 * Public fields collect client settings that build() reads into a new ClientConfig. The
 * no-argument constructor starts with caching, host verification and result retention switched on.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ClientConfigBuilder {
    public ExecutorService executor;
    public boolean cacheEnabled;
    public ConfigCodec codec;
    public int retryCount;
    public ConfigStore store;
    public boolean verifyHost;
    public boolean retainResults;

    public ClientConfigBuilder() {
        this.cacheEnabled = true;
        this.verifyHost = true;
        this.retainResults = true;
    }

    public final ClientConfig build() {
        // The first argument is the negation of cacheEnabled, so a default builder passes false
        // there.
        return new ClientConfig(!this.cacheEnabled, this.store, this.executor, this.codec, this.retryCount, this.verifyHost, this.retainResults);
    }

    // Leaves all boolean flags false.
    public ClientConfigBuilder(int ignored) {}
}
