/*
 * Builds base URIs for the app API host and holds the relative paths of its endpoints. Production
 * builds always use https with the environment's app host. Other builds can point at a developer
 * host taken from sandbox preferences.
 */
package net.daum.android.daum.net;

import android.net.Uri;
import android.text.TextUtils;

import net.daum.android.daum.ApplicationMeta;
import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.sandbox.SandboxPreferenceUtils;

public final class ConnectionApiUtils {

    private ConnectionApiUtils() {
    }

    /**
     * Returns a builder that callers extend with query parameters and then build.
     */
    public static Uri.Builder newUriBuilder(String path) {
        if (ApplicationMeta.isProduction()) {

            return new Uri.Builder()
                    .scheme("https")
                    .authority(EnvironmentType.getInstance().getAppHost())
                    .path(path);
        } else {
            // The developer host is used only when dev server mode is on and a non-empty host is
            // stored. Otherwise non-production builds fall through to the same URI as production.
            if (SandboxPreferenceUtils.isServerModeDev()) {
                String devAuthority = SandboxPreferenceUtils.getDevAppServerHost();
                if (!TextUtils.isEmpty(devAuthority)) {
                    String url = devAuthority;
                    if (!devAuthority.startsWith("https")) {
                        url = String.format("%s://%s", "https", devAuthority);
                    }
                    return Uri.parse(url).buildUpon()
                            .appendEncodedPath(path);
                }
            }
            return new Uri.Builder()
                    .scheme("https")
                    .authority(EnvironmentType.getInstance().getAppHost())
                    .path(path);
        }
    }

    /**
     * Endpoint paths meant to be passed to newUriBuilder.
     */
    public static final String PATH_PUSH_NOTI_SETTINGS_LIST = "/mobileapps/android/push/pushNotiSettingsList.json";

    public static final String PATH_PUSH_NOTI_FLAG_CHANGE = "/mobileapps/android/push/pushNotiFlagChange.json";

    public static final String PATH_PUSH_NOTI_MESSAGE_LIST = "/mobileapps/android/push/pushNotiMessageList.json";

    public static final String PATH_PUSH_NOTI_MESSAGE_READ = "/mobileapps/android/push/pushNotiMessageRead.json";

    public static final String PATH_DELEVERY_SETTING_NOTI = "/mobileapps/push/delivery/settingsList.json";

    public static final String PATH_PUSH_DEVICE_SETTING = "mobileapps/android/push/deviceSetting.json";

    public static final String PATH_POLLING_GET_PUSH_MESSAGE = "/mobileapps/push/getPushMessageV3.json";

    public static final String PATH_OSS_NOTICE_V1 = "/static/html/legal-notice/android/oss_notice_v1.html";

    /** 푸시 버전 */
    public static final String PUSH_VERSION = "2.5";

    /** API 파라미터 사용 규격 */
    public static final String PUSH_NOTI_FLAG_CHANGE_VERSION = "2";

    public final static String PATH_WEATHER_LIST = "/mobileapps/widget/lockscreen/weatherList.json";

    public final static String PATH_LOCATION_SEARCH = "/mobileapps/widget/lockscreen/locationSearch.json";

    public final static String PATH_REFRESH_INSTANCE = "/mobileapps/android/push/refreshInstance.json";

    public final static String PATH_INFO = "/mobileapps/info.xml";

    public static final String PATH_INIT_V3 = "/mobileapps/android/system/initV3.json";

    public final static String PATH_GET_ADDRESS = "/mobileapps/location/getAddress.json";
}
