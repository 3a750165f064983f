/*
 * Holds one ProviderFactory7 in a final field set by the constructor.
 */
package unnamed;

public final class ScopeHolder2 {

    public final ProviderFactory7 scope;

    public ScopeHolder2(ProviderFactory7 alSingleProvider) {
        this.scope = alSingleProvider;
    }
}
