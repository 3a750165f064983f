/*
 * Produces a new ConsentSnapshot on each call from the repository tied to the supplier's context.
 */
package unnamed;

public final class DelegatingProvider implements Marker3 {
    public final ContextSupplier provider;

    public DelegatingProvider(ContextSupplier contextSupplier) {
        this.provider = contextSupplier;
    }

    @Override
    public final Object zzb() {
        CookieRepository repository = CookieRepository.fromContext(this.provider.getContext());
        // The consent handler comes through the repository's scoped provider, and the snapshot's
        // flag is always false here.
        AdConsentHandler adConsentHandler = (AdConsentHandler) ((ScopedProvider) repository.consentProvider).zzb();
        Clock clock = (Clock) repository.clock;
        return new ConsentSnapshot(clock, adConsentHandler, false);
    }
}
