/*
 * Supplies the fixed version string that the library reports through getVersion.
 */
package net.daum.mf.imagesearch.gen;

public class MobileImageSearchLibraryAndroidMeta {
    protected MobileImageSearchLibraryAndroidMeta() {
    }

    public static String getVersion() {
        return "1.0.3";
    }
}
