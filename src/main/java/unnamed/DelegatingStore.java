/*
 * Concrete store that hands its data store delegate unchanged to AbstractDelegate.
 */
package unnamed;

public final class DelegatingStore extends AbstractDelegate {
    public DelegatingStore(GeneratedMessage3 preferencesDataStoreDelegate) {
        super(preferencesDataStoreDelegate);
    }
}
