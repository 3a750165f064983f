/*
 * Lazy factory that builds either a hosted provider or the host's default provider.
 */
package unnamed;

public final class ProviderFactory implements p97 {
    public final int kind;
    public final ProviderHost owner;

    public ProviderFactory(ProviderHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ProviderHost owner = this.owner;
        switch (this.kind) {
            case 0:
                // Kind 0 wraps a kind-1 factory of the same host, so the hosted provider can later
                // create the default on demand.
                return new HostedProvider(owner, new ProviderFactory(owner, 1), new ResultDispatcher(owner, 21));
            default:
                return ProviderHost.createDefault(owner);
        }
    }
}
