/*
 * Declares one boolean flag, default true, from the flag store tied to the measurement package's
 * URI; the static block builds it once when the class loads.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags3 {
    public static final BooleanFlag fixOriginInUploadFlag;

    static {
        Uri uriA = FlagUris.forPackage("com.google.android.gms.measurement");
        MediaRecord mediaRecord = new MediaRecord(uriA, "", "", true, true);
        fixOriginInUploadFlag = mediaRecord.createBooleanFlag("measurement.fix_origin_in_upload_utils.service", true);
    }
}
