/*
 * Lookup table that turns each provider initialization status into a fixed case number, indexed by
 * the enum constant's ordinal. NOT_INITIALIZE_YET maps to 1, INITIALIZING to 2,
 * NOT_SUPPORT_INITIALIZATION to 3 and INITIALIZED to 4.
 */
package unnamed;

import com.naver.gfpsdk.mediation.ProviderConfiguration;

public abstract class ProviderStatusSwitchMap {
    public static final int[] $SwitchMap$com$naver$gfpsdk$mediation$ProviderConfiguration$InitializationStatus;

    static {
        int[] statuses = new int[ProviderConfiguration.InitializationStatus.values().length];
        // Each assignment is guarded on its own, so a constant absent at run time leaves only its
        // slot at 0, the same as any status not listed.
        try {
            statuses[ProviderConfiguration.InitializationStatus.NOT_INITIALIZE_YET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[ProviderConfiguration.InitializationStatus.INITIALIZING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[ProviderConfiguration.InitializationStatus.NOT_SUPPORT_INITIALIZATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[ProviderConfiguration.InitializationStatus.INITIALIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$naver$gfpsdk$mediation$ProviderConfiguration$InitializationStatus = statuses;
    }
}
