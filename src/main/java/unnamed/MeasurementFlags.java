/*
 * In a static initializer, builds a c90 record for the com.google.android.gms.measurement URI.
 * Through c90.z it registers two flag names, each with default false, and through c90.x an
 * experiment id name with 0L.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags {
    public static final v9m propagateClearClient;
    public static final v9m propagateClearService;

    static {
        Uri uri = o9m.a("com.google.android.gms.measurement");
        c90 record = new c90(uri, "", "", true, true);
        propagateClearClient = record.z("measurement.set_default_event_parameters_propagate_clear.client.dev", false);
        propagateClearService = record.z("measurement.set_default_event_parameters_propagate_clear.service", false);
        record.x(0L, "measurement.id.set_default_event_parameters_propagate_clear.experiment_id");
    }
}
