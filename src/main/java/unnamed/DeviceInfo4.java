/*
 * Collects device context for reporting: a timeout, a three-letter country code, a region and two
 * insertion-ordered maps. The no-argument constructor reads country and region from
 * ReporterProvider when it is initialized, and falls back to "UNKNOWN" otherwise. copy returns a
 * new instance that carries over this one's field values.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class DeviceInfo4 {
    public Integer timeoutMillis;
    public String countryCode;
    public String region;
    public LinkedHashMap extras;
    public LinkedHashMap properties;

    public DeviceInfo4() {
        this.timeoutMillis = 1000;
        AdLogger adLogger = AnalyticsConfig.logger;
        String str = "UNKNOWN";
        if (ReporterProvider.isInitialized()) {
            String countryCode = ReporterProvider.getInstance().getCountryCode();
            // A blank code keeps "UNKNOWN". Otherwise a two-letter region such as "KR" becomes
            // "KOR" through getISO3Country.
            if (!StringUtils2.isBlank(countryCode)) {
                try {
                    str = new Locale.Builder().setRegion(countryCode).build().getISO3Country();
                    str.getClass();
                } catch (Exception unused) {
                    str = "UNKNOWN";
                }
            }
        }
        this.countryCode = str;
        this.region = ReporterProvider.isInitialized() ? ReporterProvider.getInstance().getRegion() : "UNKNOWN";
        this.extras = new LinkedHashMap();
        this.properties = new LinkedHashMap();
    }

    public DeviceInfo4 copy() {
        String str = this.countryCode;
        String str2 = this.region;
        Integer num = this.timeoutMillis;
        LinkedHashMap linkedHashMap = this.extras;
        LinkedHashMap linkedHashMap2 = this.properties;
        linkedHashMap.getClass();
        linkedHashMap2.getClass();
        DeviceInfo4 deviceInfo4 = new DeviceInfo4(0);
        AdLogger adLogger = AnalyticsConfig.logger;
        String str3 = "UNKNOWN";
        if (ReporterProvider.isInitialized()) {
            String countryCode = ReporterProvider.getInstance().getCountryCode();
            if (!StringUtils2.isBlank(countryCode)) {
                try {
                    String iso3Country = new Locale.Builder().setRegion(countryCode).build().getISO3Country();
                    iso3Country.getClass();
                    str3 = iso3Country;
                } catch (Exception unused) {
                }
            }
        }
        deviceInfo4.countryCode = str3;
        if (ReporterProvider.isInitialized()) {
            ReporterProvider.getInstance().getRegion();
        }
        deviceInfo4.countryCode = str;
        deviceInfo4.region = str2;
        deviceInfo4.timeoutMillis = num;
        // The copy gets the same map objects, not new ones, so entries added to extras or
        // properties through either instance show up in both.
        deviceInfo4.extras = linkedHashMap;
        deviceInfo4.properties = linkedHashMap2;
        return deviceInfo4;
    }

    // Leaves every field unset; copy() fills them in.
    public DeviceInfo4(int i) {
    }
}
