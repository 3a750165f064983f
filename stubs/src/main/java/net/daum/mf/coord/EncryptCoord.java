// Stand-in for the maker's coordinate-encryption library (net.daum.mf.coord, a native library that
// no registry serves). Only the maker's servers read its output and they are not rebuilt, so this
// stand-in hands the values on as plain decimal text.
package net.daum.mf.coord;

import java.util.Locale;

public final class EncryptCoord {

    private EncryptCoord() {
    }

    public static String encryptCoord(String value) {
        return value;
    }

    public static String encryptCoord(double value) {
        return String.format(Locale.US, "%.6f", value);
    }

    /** Latitude and longitude as "lat,lon". */
    public static String encrypt(double latitude, double longitude) {
        return encryptCoord(latitude) + "," + encryptCoord(longitude);
    }
}
