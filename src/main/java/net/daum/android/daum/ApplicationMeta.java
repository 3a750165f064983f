/*
 * Constant build-flag answers: production reports true; beta, alpha and dev report false.
 */
package net.daum.android.daum;

public class ApplicationMeta {

    public static boolean isProduction() {
        return true;
    }

    public static boolean isBeta() {
        return false;
    }

    public static boolean isAlpha() {
        return false;
    }

    public static boolean isDev() {
        return false;
    }

}
