/*
 * Builds, once at class load, a flag set registered against a content URI for the measurement
 * authority, with three boolean consent flags set true and one long version flag.
 */
package unnamed;

import android.net.Uri;

public final class ConsentFlags {
    public static final FlagSet flags;

    static {
        Uri contentUri = UriFactory.forAuthority("com.google.android.gms.measurement");
        MediaRecord builder = new MediaRecord(contentUri, "", "", true, true);
        builder.putBoolean("measurement.client.consent_state_v1", true);
        builder.putBoolean("measurement.client.3p_consent_state_v1", true);
        builder.putBoolean("measurement.service.consent_state_v1_W36", true);
        flags = builder.putLong(203600L, "measurement.service.storage_consent_support_version");
    }
}
