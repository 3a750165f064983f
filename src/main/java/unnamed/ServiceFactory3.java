/*
 * Builds one of several services on each provideValue() call, choosing by kind. Kind 0 gives a
 * UniversalSynchronizer from a Clock and an AdConsentHandler; every other kind gives a file
 * service from a Context. Each call asks contextSupplier for a fresh value and reads
 * extraSupplier.instance, casting both to the types that kind expects.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory3 implements Marker3 {
    private final int kind;
    private final InstanceProvider extraSupplier;
    private final ValueProvider contextSupplier;

    /**
     * Without a kind argument, the factory builds the UniversalSynchronizer of kind 0.
     */
    public ServiceFactory3(ValueProvider contextSupplier, InstanceProvider extraSupplier) {
        kind = 0;
        this.extraSupplier = extraSupplier;
        this.contextSupplier = contextSupplier;
    }

    public ServiceFactory3(ValueProvider contextSupplier, InstanceProvider extraSupplier, int kind) {
        this.kind = kind;
        this.contextSupplier = contextSupplier;
        this.extraSupplier = extraSupplier;
    }

    @Override
    public final Object provideValue() {
        switch (kind) {
            case 0: {
                // The instance must be a Clock and the supplied value an AdConsentHandler, or the
                // casts throw ClassCastException.
                Clock clock = (Clock) extraSupplier.instance;
                Object consentHandler = contextSupplier.provideValue();
                return new UniversalSynchronizer(clock, (AdConsentHandler) consentHandler, false);
            }
            case 1: {
                Object object1 = contextSupplier.provideValue();

                FileHandler fileHandler = (FileHandler) extraSupplier.instance;

                // Only this kind needs a scheduler; the shared ThreadPools.defaultExecutor is
                // passed to ProviderChecks.checkProvidesNotNull before use.
                TaskScheduler scheduler = ThreadPools.defaultExecutor;
                ProviderChecks.checkProvidesNotNull(scheduler);

                return new ScheduledFileService((Context) object1, fileHandler, scheduler, 0);
            }
            case 2: {
                Object object2 = contextSupplier.provideValue();

                FileHandler fileHandler = (FileHandler) extraSupplier.instance;

                return new FileService((Context) object2, fileHandler, 0);
            }
            case 3: {
                Object object3 = contextSupplier.provideValue();

                FileIndex fileHandler = (FileIndex) extraSupplier.instance;

                return new IndexedFileService((Context) object3, fileHandler);
            }
            case 4: {
                Object object4 = contextSupplier.provideValue();

                FileCache fileHandler = (FileCache) extraSupplier.instance;

                return new FileService((Context) object4, fileHandler, 1);
            }
            // Every kind other than 0 to 4, negative values included, lands here and expects a
            // FileArchive.
            default: {
                Object object5 = contextSupplier.provideValue();

                FileArchive fileHandler = (FileArchive) extraSupplier.instance;

                return new FileService((Context) object5, fileHandler, 2);
            }
        }
    }
}
