/*
 * Loads the native crash library once per process, trying "MobileReportLibrary" first and then
 * "DaumMobileReportLibrary". isLoaded reports whether either attempt worked. Link failures are
 * swallowed, so a later call tries both names again.
 */
package net.daum.mf.report;

class NativeReportLibraryLoader {
    private static boolean isLoaded = false;

    private static String libName = "MobileReportLibrary";
    private static String preLoadLibname = "DaumMobileReportLibrary";

    public static boolean isLoaded() {
        return isLoaded;
    }

    public static void loadLibrary() {
        if (isLoaded != false) {
            return;
        }

        try {
            System.loadLibrary(libName);
            isLoaded = true;
        } catch (UnsatisfiedLinkError e) {
        }

        if (isLoaded == false) {
            try {
                System.loadLibrary(preLoadLibname);
                isLoaded = true;
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
