/*
 * Carries an ad's package, version and deep-link details and writes them into the two Bundles of
 * an ExtrasSink. The basic bundle receives only the package name and the deep link. The full
 * bundle receives all six values. Both writers cast their argument to ExtrasSink, so any other
 * sink type throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

/**
 * 설치 관련 정보를 Bundle extras로 기록하는 페이로드.
 */
public final class InstallInfoPayload implements ExtrasWriter {

    public final String adPackageName;
    public final Integer versionCode;
    public final String versionName;
    public final String deepLink;
    public final String insertPackageName;
    public final String initialPackageName;

    public InstallInfoPayload(
            String adPackageName,
            Integer versionCode,
            String versionName,
            String deepLink,
            String insertPackageName,
            String initialPackageName
    ) {
        this.adPackageName = adPackageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.deepLink = deepLink;
        this.insertPackageName = insertPackageName;
        this.initialPackageName = initialPackageName;
    }

    @Override
    public void writeBasicExtras(Object sink) {
        ExtrasSink extrasSink = (ExtrasSink) sink;
        BundleUtils.putString("pn", adPackageName, extrasSink.basic);
        BundleUtils.putString("dl", deepLink, extrasSink.basic);
    }

    @Override
    public void writeFullExtras(Object sink) {
        ExtrasSink extrasSink = (ExtrasSink) sink;
        Bundle extras = extrasSink.full;
        BundleUtils.putString("pn", adPackageName, extras);
        // versionCode is boxed and may be null; it is written only when present, so a missing code
        // leaves vc absent rather than writing 0.
        if (versionCode != null) extras.putInt("vc", versionCode);
        BundleUtils.putString("vnm", versionName, extras);
        BundleUtils.putString("dl", deepLink, extras);
        BundleUtils.putString("ins_pn", insertPackageName, extras);
        BundleUtils.putString("ini_pn", initialPackageName, extras);
    }
}
