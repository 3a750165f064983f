/*
 * Writes and reads WebView cookies through SafeCookieManager. They carry the app instance ID, a
 * channel tag, home text size, advertising ID, feature flags and an encoded location, all on a
 * fixed set of domains. Most setters build the cookie with String.format and write it under both
 * the bare host and the dot-prefixed host. Lasting values get a far-future expiry, and a cookie is
 * removed by rewriting it with an expiry in the past. The methods share no mutable state;
 * setDaumAppCookies just runs the instance-ID setter and then the channel setter. Four setters log
 * and report any Throwable, the location methods swallow failures, and the advertising-ID path has
 * no catch of its own.
 */
package net.daum.android.daum.browser;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieSyncManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import net.daum.android.daum.AppManager;
import net.daum.android.daum.accountmanage.AppLoginUtils;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.tiara.TiaraWrapper;
import net.daum.android.daum.webkit.SafeCookieManager;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.content.pm.PackageManagerUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.report.MobileReportLibrary;

public final class BrowserCookieUtils {

    /**
     * Each host appears in a bare form and a dot-prefixed form, and the setters usually write the
     * same cookie under both keys.
     */
    private final static String SIMPLE_DOMAIN_DAUM = "daum.net";
    private final static String DOMAIN_DAUM = "." + SIMPLE_DOMAIN_DAUM;
    private final static String SIMPLE_DOMAIN_DAUMAPP = "apps.daum.net";
    private final static String DOMAIN_DAUMAPP = "." + SIMPLE_DOMAIN_DAUMAPP;
    private final static String DOMAIN_DAUM_SEARCH = ".search.daum.net";
    private final static String SIMPLE_DOMAIN_DAUM_SEARCH = "search.daum.net";
    private final static String SIMPLE_DOMAIN_TISTORY = "tistory.com";
    private final static String DOMAIN_TISTORY = "." + SIMPLE_DOMAIN_TISTORY;
    private final static String SIMPLE_DOMAIN_DAUMDN = "daumdn.com";
    private final static String DOMAIN_DAUMDN = "." + SIMPLE_DOMAIN_DAUMDN;
    private final static String SIMPLE_DOMAIN_DAUMAPP_ALPHA = "maa.hosts.daum.net";
    private final static String DOMAIN_DAUMAPP_ALPHA = "." + SIMPLE_DOMAIN_DAUMAPP_ALPHA;
    private final static String SIMPLE_DOMAIN_DAUMAPP_BETA = "mab.hosts.daum.net";
    private final static String DOMAIN_DAUMAPP_BETA = "." + SIMPLE_DOMAIN_DAUMAPP_BETA;
    private final static String SIMPLE_DOMAIN_DAUM_MTOP = "m.daum.net";
    private final static String DOMAIN_DAUM_MTOP = "." + SIMPLE_DOMAIN_DAUM_MTOP;
    private final static String SIMPLE_TIARA_DOMAIN = "tiara.daum.net";
    private final static String DOMAIN_DAUM_DEV = "." + "dev.daum.net";
    private final static String SIMPLE_DOMAIN_DAUM_DEV = "dev.daum.net";
    private final static String TIARA_DOMAIN = "." + SIMPLE_TIARA_DOMAIN;
    private final static String SIMPLE_TIARA_KAKAO_DOMAIN = "tiara.kakao.com";
    private final static String TIARA_KAKAO_DOMAIN = "." + SIMPLE_TIARA_KAKAO_DOMAIN;
    private final static String DOMAIN_AD_DAUM = ".ad.daum.net";
    private final static String SIMPLE_DOMAIN_AD_DAUM = "ad.daum.net";
    /**
     * Cookies meant to last get the far-future value. The second value lies in the past, so
     * writing a cookie with it makes the cookie expire, which is how this class deletes cookies.
     */
    private final static String EXPIRE_DATE = "Fri, 20-Aug-2221 08:03:03 GMT";
    private final static String EXPIRE_DATE_FOR_REMOVE = "Thu, 01-Jan-1970 00:00:10 GMT";
    /**
     * Cookie names for the app version tag and the feature-flag bit mask that setGlueCookies
     * writes for daum.net and tistory.com.
     */
    private final static String DAUM_GLUE_APP = "daumGlueApp";
    private final static String DAUM_GLUE_FFLAG = "daumGlueFFlag";
    /**
     * The deprecated names are only written with an empty value and the past expiry, so
     * setGlueCookies clears them rather than sets them.
     */
    @Deprecated
    private final static String DAUM_GLUE_PLATFORM = "daumGluePlatform";
    @Deprecated
    private final static String DAUM_GLUE_API_LEVEL = "daumGlueApiLevel";
    private final static String DAUM_GLUE_APP_VERSION_TAG = "DaumApps";
    @Deprecated
    private final static String DAUM_GLUE_SUPPORT = "daumGlueSupport";
    // Feature bits reported to web pages in the daumGlueFFlag cookie
    private final static int DAUM_GLUE_SUPPORT_GEO = 0x00001;
    private final static int DAUM_GLUE_SUPPORT_EDITOR = 0x00002;
    private final static int DAUM_GLUE_SUPPORT_CODE = 0x00008;
    private final static int DAUM_GLUE_SUPPORT_VOICESEARCH = 0x00100;
    private final static int DAUM_GLUE_SUPPORT_OPEN_SEARCHBOX = 0x00200;
    private final static int DAUM_GLUE_SUPPORT_CORE_SCRIPT = 0x00080;
    private final static int DAUM_GLUE_SUPPORT_OBJECT = 0x00010;
    private final static int DAUM_GLUE_SUPPORT_MUSIC = 0x00020;
    private final static int DAUM_GLUE_SUPPORT_PLAY_MOVIE = 0x01000;
    private final static int DAUM_GLUE_SUPPORT_VOICE_WITH_SERVICE_TYPE = 0x00400;
    private final static int DAUM_GLUE_SUPPORT_THEME = 0x00800;
    private final static int DAUM_GLUE_SUPPORT_RECENT_KEYWORD = 0x02000;
    private final static int DAUM_GLUE_SUPPORT_PUSH_SETTINGS = 0x04000;

    /**
     * Runs the instance-ID setter and then the channel setter; each one catches and reports its
     * own failures, so the second runs even if the first fails.
     */
    public static void setDaumAppCookies() {
        setInstanceIdCookie();
        setTChannelCookie();
    }

    /**
     * Writes a DaumAppID cookie for six hosts: both tiara hosts, the apps host with its two
     * variants, the mobile top host and the dev host. Each host gets the cookie under its bare and
     * its dot-prefixed key, and the domain attribute always carries the dotted form.
     */
    @SuppressWarnings("deprecation")
    public static void setInstanceIdCookie() {
        try {
            final String appID = SharedPreferenceUtils.getInstanceId();
            // With no stored instance ID, nothing is written and any earlier DaumAppID cookie is
            // left as it is.
            if (!TextUtils.isEmpty(appID)) {
                // tiara
                String appIDCookie = String.format("DaumAppID=%s; path=/; expires=%s; domain=%s", appID, EXPIRE_DATE, TIARA_DOMAIN);
                SafeCookieManager.setCookie(SIMPLE_TIARA_DOMAIN, appIDCookie);
                SafeCookieManager.setCookie(TIARA_DOMAIN, appIDCookie);
                appIDCookie = String.format("DaumAppID=%s; path=/; expires=%s; domain=%s", appID, EXPIRE_DATE, TIARA_KAKAO_DOMAIN);
                SafeCookieManager.setCookie(SIMPLE_TIARA_KAKAO_DOMAIN, appIDCookie);
                SafeCookieManager.setCookie(TIARA_KAKAO_DOMAIN, appIDCookie);
                appIDCookie = String.format("DaumAppID=%s; path=/; expires=%s; domain=%s", appID, EXPIRE_DATE, DOMAIN_DAUMAPP);
                SafeCookieManager.setCookie(SIMPLE_DOMAIN_DAUMAPP, appIDCookie);
                SafeCookieManager.setCookie(DOMAIN_DAUMAPP, appIDCookie);
                appIDCookie = String.format("DaumAppID=%s; path=/; expires=%s; domain=%s", appID, EXPIRE_DATE, DOMAIN_DAUMAPP_ALPHA);
                SafeCookieManager.setCookie(SIMPLE_DOMAIN_DAUMAPP_ALPHA, appIDCookie);
                SafeCookieManager.setCookie(DOMAIN_DAUMAPP_ALPHA, appIDCookie);
                appIDCookie = String.format("DaumAppID=%s; path=/; expires=%s; domain=%s", appID, EXPIRE_DATE, DOMAIN_DAUMAPP_BETA);
                SafeCookieManager.setCookie(SIMPLE_DOMAIN_DAUMAPP_BETA, appIDCookie);
                SafeCookieManager.setCookie(DOMAIN_DAUMAPP_BETA, appIDCookie);
                appIDCookie = String.format("DaumAppID=%s; path=/; expires=%s; domain=%s", appID, EXPIRE_DATE, DOMAIN_DAUM_MTOP);
                SafeCookieManager.setCookie(SIMPLE_DOMAIN_DAUM_MTOP, appIDCookie);
                SafeCookieManager.setCookie(DOMAIN_DAUM_MTOP, appIDCookie);
                appIDCookie = String.format("DaumAppID=%s; path=/; expires=%s; domain=%s", appID, EXPIRE_DATE, DOMAIN_DAUM_DEV);
                SafeCookieManager.setCookie(SIMPLE_DOMAIN_DAUM_DEV, appIDCookie);
                SafeCookieManager.setCookie(DOMAIN_DAUM_DEV, appIDCookie);
            }
        } catch (Throwable ex) {
            LogUtils.error(null, ex);
            MobileReportLibrary.getInstance().sendCrashReport(ex);
        }
    }

    /**
     * Tags both tiara hosts with the fixed channel value "daumapps", using the same far-future
     * expiry and the same bare/dotted pair of keys.
     */
    public static void setTChannelCookie() {
        try {
            String channelCookie = String.format("t_channel=daumapps; path=/; expires=%s; domain=%s", EXPIRE_DATE, TIARA_DOMAIN);
            SafeCookieManager.setCookie(TIARA_DOMAIN, channelCookie);
            SafeCookieManager.setCookie(SIMPLE_TIARA_DOMAIN, channelCookie);

            channelCookie = String.format("t_channel=daumapps; path=/; expires=%s; domain=%s", EXPIRE_DATE, TIARA_KAKAO_DOMAIN);
            SafeCookieManager.setCookie(TIARA_KAKAO_DOMAIN, channelCookie);
            SafeCookieManager.setCookie(SIMPLE_TIARA_KAKAO_DOMAIN, channelCookie);
        } catch (Throwable ex) {
            LogUtils.error(null, ex);
            MobileReportLibrary.getInstance().sendCrashReport(ex);
        }
    }

    /**
     * Stores the chosen home text size in the FS cookie on daum.net, then forces the cookie store
     * to persist so the value is not lost before the next automatic sync.
     */
    public static void setHomeTextSizeCookie(int size) {
        try {
            String originalDomain = "FS=%s; expires=%s; path=/; domain=.daum.net";
            String url = String.format(originalDomain, String.valueOf(size), EXPIRE_DATE);
            SafeCookieManager.setCookie(DOMAIN_DAUM, url);
            SafeCookieManager.setCookie(SIMPLE_DOMAIN_DAUM, url);
            // CookieSyncManager is the only persistence call before API 21; from 21 on, the flush
            // of the cookie manager takes its place.
            if (Build.VERSION.SDK_INT < 21) {
                // 롤리팝 이상부터는 sync 가 deprecated 되었다
                CookieSyncManager.getInstance().sync();
            } else {
                SafeCookieManager.flush();
            }
        } catch (Throwable ex) {
            LogUtils.error(null, ex);
            MobileReportLibrary.getInstance().sendCrashReport(ex);
        }
    }

    /**
     * Returns the raw FS value, or null when neither the dotted nor the bare daum.net key has
     * cookies, or when no FS entry is found.
     */
    public static String getHomeTextSizeCookie() {
        String cookieStr = SafeCookieManager.getCookie(DOMAIN_DAUM);
        if (TextUtils.isEmpty(cookieStr)) {
            cookieStr = SafeCookieManager.getCookie(SIMPLE_DOMAIN_DAUM);
        }
        if (TextUtils.isEmpty(cookieStr)) {
            return null;
        }
        String textSize = null;
        // Cookie pairs come back as "name=value" separated by ";", so for example "a=1; FS=3"
        // gives the pairs "a"/"1" and " FS"/"3". After trimming the name, "3" is returned.
        String[] cookies = cookieStr.split(";");
        for (String cookie : cookies) {
            String[] cookieParams = cookie.split("=");
            // Only the name is trimmed; if FS appears more than once, the last match wins.
            if ("FS".equals(cookieParams[0].trim())) {
                textSize = cookieParams[1];
            }
        }
        return textSize;
    }

    /**
     * Fetches the advertising ID off the main thread and then writes ZenleNexAdID and
     * ZenleNexAdTrackingEnabled cookies on ad, CDN and tiara hosts. It also passes the ID to
     * AppManager and to the tiara settings.
     */
    public static void setAdvertisingIDCookie() {
        // NOTE Main thread 에서 호출해도 된다.
        final Context context = AppContextHolder.getContext();
        // getAdvertisingIdInfo blocks and refuses to run on the main thread, so the lookup runs on
        // the io scheduler and the result is delivered back on the Android main thread.
        Single.create(new SingleOnSubscribe<AdvertisingIdClient.Info>() {
            @Override
            public void subscribe(SingleEmitter<AdvertisingIdClient.Info> emitter) throws Exception {
                emitter.onSuccess(AdvertisingIdClient.getAdvertisingIdInfo(context));
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Consumer<AdvertisingIdClient.Info>() {
                         @Override
                         public void accept(AdvertisingIdClient.Info adInfo) throws Exception {
                             String id = adInfo.getId();
                             // enableLimit is 1 when the user has limited ad tracking and 0
                             // otherwise. It feeds both the boolean setters and the cookie value
                             // below.
                             int enableLimit = adInfo.isLimitAdTrackingEnabled() ? 1 : 0;
                             String expiresDate = EXPIRE_DATE;
                             // An empty ID becomes the literal two-character value "" with the
                             // past expiry. Both ad cookies are then deleted, and AppManager and
                             // tiara still receive that placeholder.
                             if (TextUtils.isEmpty(id)) {
                                 id = "\"\"";
                                 expiresDate = EXPIRE_DATE_FOR_REMOVE;
                             }

                             AppManager.getInstance().setAdvertisingID(id);
                             AppManager.getInstance().setLimitAdTrackingEnabled(enableLimit != 0);
                             TiaraWrapper.main().getSettings().setAdid(id, enableLimit != 0);

                             // The list holds the dotted and bare form of four hosts, which gives
                             // eight writes of each cookie.
                             ArrayList<String> domains = new ArrayList<>();
                             domains.add(DOMAIN_AD_DAUM);
                             domains.add(SIMPLE_DOMAIN_AD_DAUM);
                             domains.add(DOMAIN_DAUMDN);
                             domains.add(SIMPLE_DOMAIN_DAUMDN);
                             domains.add(TIARA_DOMAIN);
                             domains.add(SIMPLE_TIARA_DOMAIN);
                             domains.add(TIARA_KAKAO_DOMAIN);
                             domains.add(SIMPLE_TIARA_KAKAO_DOMAIN);
                             for (String domain : domains) {
                                 String cookieString = String.format("ZenleNexAdID=%s; path=/; expires=%s; domain=%s", id, expiresDate, domain);
                                 // XOR with 1 flips the flag, so the cookie holds 1 when tracking
                                 // is allowed (enableLimit 0) and 0 when it is limited
                                 // (enableLimit 1).
                                 String cookieString2 = String.format("ZenleNexAdTrackingEnabled=%s; path=/; expires=%s; domain=%s", 1 ^ enableLimit, expiresDate, domain);
                                 SafeCookieManager.setCookie(domain, cookieString);
                                 SafeCookieManager.setCookie(domain, cookieString2);
                             }
                         }
                     }
          );
    }

    /**
     * The bits are all distinct, so the sum equals their bitwise OR. The listed twelve add up to
     * 0x6FBB, which is 28603 in decimal. PLAY_MOVIE is declared but not part of the sum.
     */
    private static String getGlueFFlagString() {
        return String.valueOf(DAUM_GLUE_SUPPORT_EDITOR + DAUM_GLUE_SUPPORT_GEO + DAUM_GLUE_SUPPORT_OBJECT + DAUM_GLUE_SUPPORT_MUSIC + DAUM_GLUE_SUPPORT_CODE + DAUM_GLUE_SUPPORT_VOICESEARCH + DAUM_GLUE_SUPPORT_OPEN_SEARCHBOX + DAUM_GLUE_SUPPORT_CORE_SCRIPT + DAUM_GLUE_SUPPORT_VOICE_WITH_SERVICE_TYPE + DAUM_GLUE_SUPPORT_THEME + DAUM_GLUE_SUPPORT_RECENT_KEYWORD + DAUM_GLUE_SUPPORT_PUSH_SETTINGS);
    }

    /**
     * Writes the app version and the feature mask on daum.net and tistory.com, clears three
     * deprecated glue cookies there, and may write the bare-host pair a second time depending on
     * the login cookies.
     */
    @SuppressWarnings("deprecation")
    public static void setGlueCookies() {
        Context context = AppContextHolder.getContext();
        try {
            // The version value looks like "DaumApps/" followed by this package's version name, as
            // read from the package manager.
            String appVersion = DAUM_GLUE_APP_VERSION_TAG + "/" + PackageManagerUtils.getPackageVersionName(context, context.getPackageName());
            // .daum.net
            String daumGlueAppCookie = String.format("%s=%s; path=/; expires=%s; domain=.daum.net", DAUM_GLUE_APP, appVersion, EXPIRE_DATE);
            String daumGlueFFlagCookie = String.format("%s=%s; path=/; expires=%s; domain=.daum.net", DAUM_GLUE_FFLAG, getGlueFFlagString(), EXPIRE_DATE);
            // .tistory.com
            String daumGlueAppTistoryCookie = String.format("%s=%s; path=/; expires=%s; domain=.tistory.com", DAUM_GLUE_APP, appVersion, EXPIRE_DATE);
            String daumGlueFFlagTistoryCookie = String.format("%s=%s; path=/; expires=%s; domain=.tistory.com", DAUM_GLUE_FFLAG, getGlueFFlagString(), EXPIRE_DATE);

            // set
            SafeCookieManager.setCookie(SIMPLE_DOMAIN_DAUM, daumGlueAppCookie);
            SafeCookieManager.setCookie(SIMPLE_DOMAIN_TISTORY, daumGlueAppTistoryCookie);
            SafeCookieManager.setCookie(SIMPLE_DOMAIN_DAUM, daumGlueFFlagCookie);
            SafeCookieManager.setCookie(SIMPLE_DOMAIN_TISTORY, daumGlueFFlagTistoryCookie);

            // The same four cookies are written again under the dot-prefixed keys, so lookups by
            // either form of the host find them.
            SafeCookieManager.setCookie(DOMAIN_DAUM, daumGlueAppCookie);
            SafeCookieManager.setCookie(DOMAIN_TISTORY, daumGlueAppTistoryCookie);
            SafeCookieManager.setCookie(DOMAIN_DAUM, daumGlueFFlagCookie);
            SafeCookieManager.setCookie(DOMAIN_TISTORY, daumGlueFFlagTistoryCookie);

            // deprecated cookies
            String daumGlueSupport = String.format("%s=\"\"; path=/; expires=%s; domain=.daum.net", DAUM_GLUE_SUPPORT, EXPIRE_DATE_FOR_REMOVE);
            // The deprecated cookies are written with an empty value and the past expiry, which
            // deletes them. The daum.net ones are written under the dotted key only.
            String daumGlueSupportTistory = String.format("%s=\"\"; path=/; expires=%s; domain=.tistory.com", DAUM_GLUE_SUPPORT, EXPIRE_DATE_FOR_REMOVE);
            String daumGluePlatform = String.format("%s=\"\"; path=/; expires=%s; domain=.daum.net", DAUM_GLUE_PLATFORM, EXPIRE_DATE_FOR_REMOVE);
            String daumGluePlatformTistory = String.format("%s=\"\"; path=/; expires=%s; domain=.tistory.com", DAUM_GLUE_PLATFORM, EXPIRE_DATE_FOR_REMOVE);
            String daumGlueApiLevelTistory = String.format("%s=\"\"; path=/; expires=%s; domain=.tistory.com", DAUM_GLUE_API_LEVEL, EXPIRE_DATE_FOR_REMOVE);
            String daumGlueApiLevel = String.format("%s=\"\"; path=/; expires=%s; domain=.daum.net", DAUM_GLUE_API_LEVEL, EXPIRE_DATE_FOR_REMOVE);

            SafeCookieManager.setCookie(DOMAIN_DAUM, daumGlueSupport);
            SafeCookieManager.setCookie(DOMAIN_TISTORY, daumGlueSupportTistory);
            SafeCookieManager.setCookie(DOMAIN_DAUM, daumGluePlatform);
            SafeCookieManager.setCookie(DOMAIN_TISTORY, daumGluePlatformTistory);
            SafeCookieManager.setCookie(DOMAIN_DAUM, daumGlueApiLevel);
            SafeCookieManager.setCookie(DOMAIN_TISTORY, daumGlueApiLevelTistory);

            // The bare-host glue cookies are written again only when login cookies exist and do
            // not already mention daumGlueApp. A null login cookie string skips this step.
            boolean setCookieNow = false;
            String loginCookie = AppLoginUtils.getLoginCookies();
            if (loginCookie != null && !loginCookie.contains("daumGlueApp")) {
                setCookieNow = true;
            }
            if (setCookieNow) {
                SafeCookieManager.setCookie(SIMPLE_DOMAIN_DAUM, daumGlueAppCookie);
                SafeCookieManager.setCookie(SIMPLE_DOMAIN_TISTORY, daumGlueAppTistoryCookie);
                SafeCookieManager.setCookie(SIMPLE_DOMAIN_DAUM, daumGlueFFlagCookie);
                SafeCookieManager.setCookie(SIMPLE_DOMAIN_TISTORY, daumGlueFFlagTistoryCookie);
            }
        } catch (Throwable ex) {
            LogUtils.error(null, ex);
            MobileReportLibrary.getInstance().sendCrashReport(ex);
        }
    }

    /**
     * A null location is ignored. Otherwise the encoded coordinates go into searchGpos on the
     * search host, and any failure in encoding or writing is swallowed.
     */
    public static void setLocationCookies(final Location location) {
        if (location == null) {
            return;
        }
        try {
            String gpos = encrypt(location.getLatitude(), location.getLongitude());

            // The expiry is 30 days after the location's fix time, not after the current time, so
            // an old fix yields a cookie that expires sooner.
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(location.getTime());
            cal.add(Calendar.DAY_OF_MONTH, 30);
            // The English locale keeps day and month names in the cookie-date form whatever the
            // device language is. The pattern kk gives hours in the range 1 to 24.
            SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd-MMM-yyyy kk:mm:ss ZZZZ", Locale.ENGLISH);
            String expires = formatter.format(new Date(cal.getTimeInMillis()));
            String cookie = String.format("searchGpos=%s; path=/; expires=%s; domain=.search.daum.net", gpos, expires);
            SafeCookieManager.setCookie(DOMAIN_DAUM_SEARCH, cookie);
            SafeCookieManager.setCookie(SIMPLE_DOMAIN_DAUM_SEARCH, cookie);
        } catch (Throwable ex) {
            // ignore
        }
    }

    // Encodes the digits of both coordinates, padded or cut to a fixed width, with a custom alphabet
    private static String encrypt(double lat, double lng) {
        // Each coordinate has its decimal point removed and is padded or cut so that both end up
        // as integers of fixed width before base conversion.
        String chars = "0123456789acbdfeghijklmnopqrstuvwxyzABCDEFGHJKILMNOPQRSTUVWXYZ~!#$^&*_+|";
        String latitude = String.valueOf(lat).replace(".", "");
        String longitude = String.valueOf(lng).replace(".", "");

        // Padding appends zeros on the right. For example, 37.5 becomes "375" and then
        // "3750000000000000" at 16 chars; 127.0 becomes "1270" and then "12700000000000000" at 17
        // chars.
        if (latitude.length() < 16) {
            latitude = String.format("%-16s", latitude).replace(' ', '0');
        } else if (latitude.length() > 16) {
            latitude = latitude.substring(0, 16);
        }
        if (longitude.length() < 17) {
            longitude = String.format("%-17s", longitude).replace(' ', '0');
        } else if (longitude.length() > 17) {
            longitude = longitude.substring(0, 17);
        }
        // Both widths stay below the 19 digits a long can hold, so Long.valueOf never overflows on
        // a padded digit string. The two results are joined with no separator.
        String latStr = base(Long.valueOf(latitude), chars);
        String lngStr = base(Long.valueOf(longitude), chars);

        return latStr + lngStr;
    }

    /**
     * Overwrites searchGpos with an empty value and the past expiry on both search-host keys, then
     * asks the cookie manager to purge expired cookies so the entry disappears.
     */
    @SuppressWarnings("deprecation")
    public static void removeLocationCookies() {
        try {
            String cookie = String.format("searchGpos=; path=/; expires=%s; domain=.search.daum.net", EXPIRE_DATE_FOR_REMOVE);
            SafeCookieManager.setCookie(DOMAIN_DAUM_SEARCH, cookie);
            SafeCookieManager.setCookie(SIMPLE_DOMAIN_DAUM_SEARCH, cookie);
            SafeCookieManager.removeExpiredCookie();
        } catch (Throwable ex) {
            // ignore
        }
    }

    /**
     * Converts n to a positional string whose base is the alphabet's length, taking the least
     * significant digit first and prepending each one. With the alphabet "01", n=5 gives 1, then
     * 0, then 1, which is "101".
     */
    private static String base(final long n, final String chars) {
        String rt = "";
        long d2 = n;
        int clen = chars.length();
        // The loop never runs for zero or negative n, so those inputs return an empty string.
        while (d2 > 0) {
            int pos = (int) (d2 % clen);
            rt = chars.charAt(pos) + rt;
            d2 /= clen;
        }
        return rt;
    }
}
