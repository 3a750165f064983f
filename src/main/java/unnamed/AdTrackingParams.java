/*
 * Holds device and ad-identity values and copies some of them into cookies through CookieHelper,
 * only while enabled is true. setAdId stores a new ad id and tracking flag and writes the ad-id
 * cookie. It then refreshes the tracking and uuid/ad-id cookies so all three agree.
 * updateUacdCookie runs separately and either removes or refreshes the T_UACD cookie.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

public final class AdTrackingParams {
    public boolean enabled;
    public String clientId;
    public int appVersionCode;
    public String sdkVersionCode;
    public String sdkVersion;
    public String deviceId;
    public String platform;
    public String uuid;
    public String adId;
    public Boolean trackingEnabled;
    public String countryCode;
    public String locale;
    public String osVersion;
    public int sessionCount;
    public Boolean optOut;
    public String token;
    public int tokenExpiry;
    public String uacd;
    public int retryCount;
    public HashMap extras;

    public final void setAdId(String str, boolean z) {
        this.adId = str;
        this.trackingEnabled = Boolean.valueOf(z);
        boolean z2 = this.enabled;
        String[] strArr = CookieHelper.defaultDomains;
        if (z2) {
            CookieHelper.setCookie("ZenleNexAdID", this.adId, 1, 10, strArr);
        }
        // Both senders check enabled themselves. They must run after trackingEnabled is set above
        // so they read the new value.
        sendTrackingEnabled();
        sendUuidAndAdId();
    }

    public final void updateUacdCookie() {
        if (this.enabled) {
            boolean isEmpty = TextUtils.isEmpty(this.uacd);
            String[] strArr = CookieHelper.defaultDomains;
            if (isEmpty) {
                // An empty uacd clears the cookie by writing an empty value with an expiry already
                // in the past.
                CookieHelper.setCookieWithExpiry("T_UACD", "", "Sat, 01-Jan-1972 00:00:00 GMT", strArr);
                return;
            }
            String encoded = CookieEncoder.encode(1, this.uacd);
            // When the encoder returns null nothing is written, so any earlier cookie value stays.
            if (encoded != null) {
                CookieHelper.setCookie("T_UACD", encoded, 1, 10, strArr);
            }
        }
    }

    public final void sendTrackingEnabled() {
        if (this.enabled) {
            Boolean bool = this.trackingEnabled;
            if (bool != null) {
                // The value is inverted: trackingEnabled TRUE writes "0" and FALSE writes "1"; a
                // null flag writes nothing.
                CookieHelper.setCookie("ZenleNexAdTrackingEnabled", !bool.booleanValue() ? "1" : "0", 1, 10,
                        CookieHelper.defaultDomains);
            }
        }
    }

    public final void sendUuidAndAdId() {
        if (this.enabled) {
            String uuid = this.uuid;
            String adId = this.adId;
            Boolean bool = this.trackingEnabled;
            // Example: uuid "u1", adId "a9" and trackingEnabled FALSE give
            // "uuid=u1,adid=a9,adid_enabled=1" before encoding. An empty adId or a null flag drops
            // its part. This cookie goes to secondaryDomains, unlike the others.
            Boolean adIdEnabled = bool != null ? Boolean.valueOf(!bool.booleanValue()) : null;
            StringBuilder builder = new StringBuilder(StringConcat.concat("uuid=", uuid));
            if (!TextUtils.isEmpty(adId)) {
                builder.append(",adid=");
                builder.append(adId);
            }
            if (adIdEnabled != null) {
                builder.append(",adid_enabled=");
                builder.append(adIdEnabled.booleanValue() ? "1" : "0");
            }
            CookieHelper.setCookie("_T_ANO", CookieEncoder.encode(2, builder.toString()), 1, 10,
                    CookieHelper.secondaryDomains);
        }
    }
}
