/*
 * Declares one boolean feature flag, false by default, named
 * measurement.persisted_config_defensive_copies and scoped to the measurement package's flag URI.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags5 {
    public static final FeatureFlag persistedConfigDefensiveCopies;

    static {
        Uri uri = FlagUris.forPackage("com.google.android.gms.measurement");
        persistedConfigDefensiveCopies = new MediaRecord(uri, "", "", true, true).createFlag("measurement.persisted_config_defensive_copies", false);
    }
}
