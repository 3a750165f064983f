/*
 * At class load, defines one measurement configuration flag that defaults to false, plus an id
 * entry that defaults to 0 on the same config.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags6 {

    public static final v9m GMSCORE_NETWORK_MIGRATION_FLAG;

    static {
        Uri uri = o9m.a("com.google.android.gms.measurement");
        c90 config = new c90(uri, "", "", true, true);
        GMSCORE_NETWORK_MIGRATION_FLAG = config.z("measurement.gmscore_network_migration", false);
        config.x(0L, "measurement.id.gmscore_network_migration");
    }
}
