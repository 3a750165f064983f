/*
 * Collects campaign tracking values, either from chained setters or parsed from an install
 * referrer string, and turns them into a tracking URL on track.tiara.daum.net. Besides the
 * campaign fields, the URL carries device, OS, app, timezone, carrier and network details. build
 * reads app state from the TiaraManager singleton. It returns an empty string unless event
 * tracking is initialized and te1 to te3 each have at least two non-blank characters. build writes
 * its defaults back into appName and te4, so later calls reuse them.
 */
package net.daum.mf.tiara;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class TiaraCampaignTrackParamsBuilder {
    private String te1 = "campaign";
    private String te2;
    private String te3;
    private String te4 = "install";
    private String param;
    private String ruid;
    private String appName;

    public String getTe1() {
        // Returns the literal rather than the te1 field, which resolveRefererParameters may
        // overwrite.
        return "campaign";
    }

    public String getTe2() {
        return te2;
    }

    public TiaraCampaignTrackParamsBuilder setTe2(String te2) {
        this.te2 = te2;
        return this;
    }

    public String getTe3() {
        return te3;
    }

    public TiaraCampaignTrackParamsBuilder setTe3(String te3) {
        this.te3 = te3;
        return this;
    }

    public String getTe4() {
        return te4;
    }

    public TiaraCampaignTrackParamsBuilder setTe4(String te4) {
        this.te4 = te4;
        return this;
    }

    public String getParam() {
        return param;
    }

    public TiaraCampaignTrackParamsBuilder setParam(String param) {
        this.param = param;
        return this;
    }

    public String getRuid() {
        return ruid;
    }

    public TiaraCampaignTrackParamsBuilder setRuid(String ruid) {
        this.ruid = ruid;
        return this;
    }

    public String getAppName() {
        return appName;
    }

    /**
     * appName 파라미터를 설정하면 TiaraManager 의 앱 이름 대신 주어진 appName 이 직접 사용됩니다.
     *
     * @param appName 사용할 앱 이름
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * 설치 referrer 문자열에서 te1 ~ te4, param, ruid 값을 읽어 설정합니다.
     * @param referrerUri "http://" 로 시작하는 URL 또는 query 문자열
     */
    public void resolveRefererParameters(String referrerUri) {
        if (TiaraParams.isEmptyString(referrerUri)) {
            return;
        }
        try {
            Uri uri = Uri.parse(!referrerUri.startsWith("http://") ? "http://www.daum.net/?" + referrerUri : referrerUri);

            // All six fields are overwritten, and a key absent from the referrer becomes null.
            // This clears the te1 default; te4 is restored later in build.
            te1 = uri.getQueryParameter("te1");
            te2 = uri.getQueryParameter("te2");
            te3 = uri.getQueryParameter("te3");
            te4 = uri.getQueryParameter("te4");
            param = uri.getQueryParameter("param");
            ruid = uri.getQueryParameter("ruid");
        } catch (UnsupportedOperationException | NullPointerException ex) { }
    }

    /**
     * 설정 된 정보를 토대로 캠페인 트래킹 URL 을 만듭니다.
     *
     * @return 구성된 트래킹 URL, 필수 값이 없으면 빈 문자열
     */
    public String build() {
        TiaraManager tiara = TiaraManager.getInstance();

        // With missing values, or without an initialized event tracker, nothing is built and the
        // caller gets "".
        if (!tiara.isInitEventTrack() || isEmptyRequiredParameter()) {
            return "";
        }

        Uri.Builder builder = new Uri.Builder()
                .scheme("https")
                .authority("track.tiara.daum.net")
                .path("/queen/touch");

        if (TiaraParams.isEmptyString(appName)) {
            // The lower-cased manager name is stored in the field, so it persists across later
            // builds.
            appName = tiara.getAppName().toLowerCase();
        }

        builder.appendQueryParameter("url", TiaraInternalUtils.buildUrlValue(appName));
        builder.appendQueryParameter("te1", te1);
        builder.appendQueryParameter("te2", te2);
        builder.appendQueryParameter("te3", te3);

        // An absent or empty te4, for example one cleared by referrer parsing, falls back to
        // "install".
        if (TiaraParams.isEmptyString(te4)) {
            te4 = "install";
        }

        builder.appendQueryParameter("te4", te4);

        if (!TiaraParams.isEmptyString(ruid)) {
            // The ruid value is sent under the te5 key and only when present.
            builder.appendQueryParameter("te5", ruid);
        }

        builder.appendQueryParameter("cts", String.valueOf(System.currentTimeMillis()));

        if (!TiaraParams.isEmptyString(param)) {
            // param is wrapped as JSON, e.g. "abc" becomes {"param":"abc"}, and is URL-encoded by
            // the builder.
            JSONObject extra = new JSONObject();
            try {
                extra.put("param", param);
                builder.appendQueryParameter("param_ex", extra.toString());
            } catch (JSONException e) { }
        }

        Context context = tiara.getApplicationContext();
        builder.appendQueryParameter("param1", tiara.getDeviceId(tiara.getApplicationContext()));
        builder.appendQueryParameter("param2", String.format("Android|%s", Build.VERSION.RELEASE));
        builder.appendQueryParameter("param3", "EVENT");
        builder.appendQueryParameter("param4", String.format("%s|%s", tiara.getAppName(), tiara.getAppVersionName()));
        builder.appendQueryParameter("param5", Build.MODEL);
        builder.appendQueryParameter("version", tiara.getVersion());

        // The offset in milliseconds is divided by one hour, and integer division truncates toward
        // zero. +9h gives 32400001/3600000 = 9, sent as "+9". +5:30 gives 5. -3:30 gives
        // -12599999/3600000 = -3.
        int timezone = (TimeZone.getDefault().getRawOffset() + 1 ) / (60 * 60 * 1000);

        builder.appendQueryParameter(
            "tz",
            (timezone >= 0) ? String.format("+%d", timezone) : String.valueOf(timezone)
        );

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        builder.appendQueryParameter("mcc", telephonyManager.getNetworkOperator());

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // mt is omitted entirely without this permission. Otherwise it is "wifi" when Wi-Fi is
        // connected, or the numeric telephony network type.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            NetworkInfo connectedInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            if (connectedInfo != null && connectedInfo.isConnected()) {
                builder.appendQueryParameter("mt", "wifi");
            } else {
                builder.appendQueryParameter("mt", String.valueOf(telephonyManager.getNetworkType()));
            }
        }

        return builder.toString();
    }

    private boolean isEmptyRequiredParameter() {
        // Each of te1 to te3 needs at least two characters after trimming, so " a " fails. isEmpty
        // runs first and guards getTrimmedLength against null.
        return TextUtils.isEmpty(te1) || TextUtils.getTrimmedLength(te1) < 2
                || TextUtils.isEmpty(te2) || TextUtils.getTrimmedLength(te2) < 2
                || TextUtils.isEmpty(te3) || TextUtils.getTrimmedLength(te3) < 2;
    }
}
