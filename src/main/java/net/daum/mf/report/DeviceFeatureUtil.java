package net.daum.mf.report;

import android.content.Context;
import android.content.pm.FeatureInfo;

/**
 * Lists the device's hardware and software features for a crash report, one a line: a feature's
 * name, or "glEsVersion = x.y" for the OpenGL ES entry that has no name.
 */
final class DeviceFeatureUtil {

    private DeviceFeatureUtil() {
    }

    static String getAvailableFeatures(Context context) {
        StringBuilder result = new StringBuilder();
        FeatureInfo[] features = context.getPackageManager().getSystemAvailableFeatures();
        if (features != null) {
            for (FeatureInfo feature : features) {
                if (feature.name != null) {
                    result.append(feature.name);
                } else {
                    result.append("glEsVersion = ").append(feature.getGlEsVersion());
                }
                result.append('\n');
            }
        }
        return result.toString();
    }
}
