/*
 * Sends app usage events to the Tiara tracking library through static helpers. The track methods
 * get the application context from AppContextHolder, initialize event tracking on the TiaraManager
 * singleton, fill a params builder and pass it to TiaraManager. The click, generic and page
 * builders share APP_NAME and the "Android" section prefix; the campaign builder uses neither.
 * getExtraData and getClickDepth format the data and depth strings those calls take, and
 * sendBrowserTiaraClickTracker wraps the click tracker for browser navigation.
 */
package net.daum.android.daum.tiara;

import android.content.Context;
import android.text.TextUtils;

import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.tiara.TiaraCampaignTrackParamsBuilder;
import net.daum.mf.tiara.TiaraEventTrackParamsBuilder;
import net.daum.mf.tiara.TiaraManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class TiaraAppLogUtils {
    private static final boolean ENABLE_APP_TRACKING = true;

    /**
     * Passed to the click, generic and page event builders below, but not to the campaign builder.
     */
    private static final String APP_NAME = "daum";

    /**
     * Event Section
     */
    public static final String SECTION_MAIN_NAME = "MAIN";

    /**
     * Event Name
     */
    public static final String EVENT_GLUE_NAME = "glue";
    public static final String EVENT_SCHEME_NAME = "customscheme";
    public static final String EVENT_DAUMAPPS_NAME = "daumapps";

    /**
     * PAGE NAME : 현재 화면을 나타내는 유니크한 이름
     */
    public static final String PAGE_HOME = "HOME";
    public static final String PAGE_BROWSER = "BROWSER";
    public static final String PAGE_SPECIAL_SEARCH_HISTORY = "SPECIAL_SEARCH_HISTORY";
    public static final String PAGE_SIDE = "SIDE";
    public static final String PAGE_SETTING = "SETTING";
    public static final String PAGE_VOICE_SEARCH = "VOICE_SEARCH";
    public static final String PAGE_PUSH_SETTING = "PUSH_SETTING";
    public static final String PAGE_PUSH_ENV_SETTING = "PUSH_ENV_SETTING";
    public static final String PAGE_MUSIC_SEARCH = "MUSIC_SEARCH";
    public static final String PAGE_CODE_SEARCH = "CODE_SEARCH";
    public static final String PAGE_BOOKMARK = "BOOKMARK";
    public static final String PAGE_FLOWER_SEARCH = "FLOWER_SEARCH";
    public static final String PAGE_DELIVERY = "DELIVERY";
    public static final String PAGE_WIDGET = "WIDGET";
    public static final String PAGE_MULTI_TAB = "MULTI_TAB";
    public static final String PAGE_CATEGORY_EDIT = "CATEGORY_EDIT";

    /**
     * 위젯
     */
    public static final String CATEGORY_WIDGET_CONTENTS = "contents";
    public static final String CATEGORY_WIDGET_SEARCH = "search";
    public static final String SECTION_WIDGET_NAME = "WIDGET";

    public static void trackAppClickEvent(String section, String event, String depth, long pageID, String data) {
        // A click with no touch position is sent with x and y set to -1 each.
        trackAppClickEvent(section, event, depth, pageID, data, -1, -1);
    }

    public static void trackAppClickEvent(String section, String event, String depth, long pageID, String data, int x, int y) {
        final Context context = AppContextHolder.getContext();
        // initializeEventTrack runs on every call, before trackEvent, so callers need no separate
        // setup step.
        TiaraManager.getInstance().initializeEventTrack(context);

        TiaraEventTrackParamsBuilder builder =
                TiaraEventTrackParamsBuilder.createBuilder(APP_NAME, section, event, depth, pageID, data, x, y)
                        .setPrefixSectionName("Android");
        TiaraManager.getInstance().trackEvent(builder);
    }

    public static void trackTiaraEvent(String category, String event, String keyName, String keyValue, String spage, String params) {
        final Context context = AppContextHolder.getContext();
        TiaraManager.getInstance().initializeEventTrack(context);

        // Unlike a click event, this one is described by a category, a key name and value, spage
        // and params rather than by section, depth and page ID.
        TiaraEventTrackParamsBuilder builder = TiaraEventTrackParamsBuilder.createTiaraEventBuilder(APP_NAME, category, event, keyName, keyValue, spage, params).setPrefixSectionName("Android");

        TiaraManager.getInstance().trackEvent(builder);
    }

    public static void trackTiaraCampaignEvent(String category, String event, String keyName, String keyValue) {
        final Context context = AppContextHolder.getContext();
        TiaraManager.getInstance().initializeEventTrack(context);

        TiaraCampaignTrackParamsBuilder builder = new TiaraCampaignTrackParamsBuilder();
        // Category, event and key name go to te2, te3 and te4, and keyValue becomes the param; no
        // app name or "Android" prefix is set here.
        builder.setTe2(category).setTe3(event).setTe4(keyName).setParam(keyValue);

        TiaraManager.getInstance().trackCompaignEvent(builder);
    }

    public static void trackPageEvent(String section, String event, long pageID, String data) {
        final Context context = AppContextHolder.getContext();

        TiaraManager.getInstance().initializeEventTrack(context);

        // A page event carries no depth or coordinates, only section, event, page ID and data.
        TiaraEventTrackParamsBuilder builder = TiaraEventTrackParamsBuilder.createPageParamBuilder(APP_NAME, section, event, pageID, data).setPrefixSectionName("Android");

        TiaraManager.getInstance().trackEvent(builder);
    }

    /**
     * Wraps one name/value pair as a JSON object string, e.g. ("tab", "news") gives
     * {"tab":"news"}. Returns null if either argument is null or empty, or if building the JSON
     * throws.
     */
    public static String getExtraData(final String extraName, final String extraValue) {
        String extra = null;
        if (!TextUtils.isEmpty(extraName) && !TextUtils.isEmpty(extraValue)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(extraName, extraValue);
                extra = jsonObject.toString();
            } catch (JSONException e) {
                LogUtils.error(null, e);
            }
        }
        return extra;
    }

    /**
     * Joins segments with single spaces, e.g. ("search", "search_btn") gives "search search_btn".
     * With no segments the result is "", and while the result is still empty the next segment
     * replaces it with no leading space.
     */
    public static String getClickDepth(final String... depthTarget) {
        String depthResult = "";

        for (String pathSegment : depthTarget) {
            if (depthResult.length() <= 0) {
                depthResult = pathSegment;
            } else {
                depthResult += " " + pathSegment;
            }
        }

        return depthResult;
    }

    /**
     * 웹 브라우저를 통한 웹 이동 트래킹
     */
    public static void sendBrowserTiaraClickTracker(String location) {
        // Null or empty locations are not tracked.
        if (!TextUtils.isEmpty(location)) {
            // The current time in milliseconds goes in as the page ID, PAGE_BROWSER as the event
            // and the location as the depth, with no data.
            TiaraAppLogUtils.trackAppClickEvent(TiaraAppLogUtils.SECTION_MAIN_NAME, TiaraAppLogUtils.PAGE_BROWSER, location,
                    System.currentTimeMillis(), null);
        }
    }
}
