/*
 * Declares four measurement flags with defaults on a factory built from the measurement content
 * URI, two empty strings and two true switches. Only the session stitching token flag, whose
 * default is false, is kept in a field.
 */
package unnamed;

import android.net.Uri;

public final class SessionStitchingFlags {
    public static final MeasurementFlag sessionStitchingTokenEnabled;

    static {
        Uri uri = MeasurementUris.getContentUri("com.google.android.gms.measurement");
        MeasurementFlagFactory factory = new MeasurementFlagFactory(uri, "", "", true, true);
        factory.createFlag("measurement.collection.enable_session_stitching_token.client.dev", true);
        factory.createFlag("measurement.collection.enable_session_stitching_token.first_open_fix", true);
        sessionStitchingTokenEnabled = factory.createFlag("measurement.session_stitching_token_enabled", false);
        factory.createFlag("measurement.link_sst_to_sid", true);
    }
}
