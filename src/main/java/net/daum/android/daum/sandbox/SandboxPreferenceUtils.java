/*
 * Reads developer sandbox settings from their own private SharedPreferences file, with one getter
 * per setting, and each getter falls back to a default when its key is unset. The key constants
 * are package-visible, so other classes in this package can read and write the same entries.
 * putString is the only writer here. Numeric settings are stored as strings and parsed on every
 * read, so a stored value that is not a decimal integer makes the integer getters throw
 * NumberFormatException.
 */
package net.daum.android.daum.sandbox;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import net.daum.android.framework.app.AppContextHolder;

/**
 *
 * 	"<key>.<identifier>.<property>"
 */
public abstract class SandboxPreferenceUtils {
    /**
     * Every getter and putString use this one file name, so these settings stay apart from other
     * preference files.
     */
    static final String PREF_NAME = "net.daum.android.daum_preferences.dev";

    static final String KEY_SANDBOX_HOME_PRELOAD_SIZE = "key.home.preload.size";
    static final String KEY_SANDBOX_HOME_CLEAR_SHOWN_CATEGORY_HINT = "key.home.dev.clear.showncategoryhint";
    static final String KEY_SANDBOX_HOME_REFRESH_CATEGORY_INFO_INTERVAL = "key.home.refresh.category.info.interval";

    static final String KEY_APP_TEST_CATEGORY = "key.app.test.category";
    static final String KEY_APP_TEST_URLSCHEME = "key.app.test.urlscheme";
    static final String KEY_APP_TEST_DAUMGLUE = "key.app.test.daumglue";
    static final String KEY_APP_TEST_DAUMAPPS_JAVASCRIPT = "key.app.test.daumapps.javascript";

    static final String KEY_SANDBOX_DEBUG_SCREEN = "key.debug.screen";
    
    static final String KEY_SANDBOX_LAUNCHER_BADGE_TEST = "key.launcher.badge.test";

    static final String KEY_SERVER_TYPE = "key.server.type";

    static final String KEY_SERVER_MODE_DEV = "key.server.mode.dev";
    static final String KEY_SERVER_MODE_DEV_CATEGORY = "key.server.mode.dev.category";
    static final String KEY_SERVER_MODE_DEV_APP_SERVER_HOST = "key.server.mode.dev.app.server.host";
    static final String KEY_SERVER_MODE_DEV_PRADA_SERVER_HOST = "key.server.mode.dev.prada.server.host";
    static final String KEY_SANDBOX_MUSIC_SEARCH_SERVER_HOST = "key.search.music.server.host";
    
    @Deprecated
    static final String KEY_SANDBOX_TABLE_MODE = "key.tablet.mode";
    static final String KEY_SANDBOX_NETWORK_LOG = "key.network.log";

    static final String KEY_SANDBOX_NOTI_DEV_INSTANCEID = "key.noti.dev.instanceid";
    static final String KEY_SANDBOX_NOTI_DEV_IMPRESSION = "key.noti.dev.log.imp.size";
    static final String KEY_SANDBOX_NOTI_DEV_PAGE_SIZE = "key.noti.dev.page.size";
    static final String KEY_SANDBOX_NOTI_DEV_CLEAR_ALL = "key.noti.dev.clear.all";

    /**
     * These are page addresses rather than preference keys, and each shares its suffix with a
     * KEY_APP_TEST key.
     */
    static final String URL_APP_TEST_URLSCHEME = "https://pages.example/app/common/checklist/urlscheme.html";
    static final String URL_APP_TEST_DAUMGLUE = "https://pages.example/app/common/checklist/glue.html";
    static final String URL_APP_TEST_DAUMAPPS_JAVASCRIPT = "https://pages.example/app/common/checklist/jsobject-apps.html";
    
    static final String KEY_SANDBOX_PROMOTION_FORTUNE_TELLER_RESET = "key.promotion.fortune.teller.reset";

	static final String KEY_SANDBOX_AD_DEV_ADID = "key.ad.dev.adid";
    
    static final String KEY_PLAYER_LINK_OPEN = "key.sandbox.player.link.open";
    static final String KEY_PLAYER_INTERNAL_TEST_MODE = "key.sandbox.player.internal.test.mode";
    static final String KEY_PLAYER_LIVE_TALK_MODE_DEV = "key.sandbox.player.live.talk.mode.dev";
    static final String KEY_PLAYER_LIVE_TALK_MODE_DEV_AUTO_REFRESH_INTERVAL = "key.sandbox.player.live.talk.mode.dev.auto.refresh.interval";
    static final String KEY_PLAYER_LIVE_TALK_MODE_DEV_COMMENT_PAGING_SIZE = "key.sandbox.player.live.talk.mode.dev.comment.paging.size";
    static final String KEY_PLAYER_LIVE_TALK_MODE_DEV_CATEGORY = "key.sandbox.player.live.talk.mode.dev.category";

    
    /**
     * Looks the file up on each call through AppContextHolder, so that holder must have a context
     * before any getter runs. Android hands back the same SharedPreferences object for the same
     * name.
     */
    private static SharedPreferences getPreferences() {
        return AppContextHolder.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each boolean getter here returns false until its key is set.
     */
    public static boolean isNetworkLogEnabled() {
        return getPreferences().getBoolean(KEY_SANDBOX_NETWORK_LOG, false);
    }

    public static boolean isServerModeDev() {
        return getPreferences().getBoolean(KEY_SERVER_MODE_DEV, false);
    }

    /**
     * Returns null when no host is stored; no fallback host is supplied here.
     */
    public static String getDevAppServerHost() {
        return getPreferences().getString(KEY_SERVER_MODE_DEV_APP_SERVER_HOST, null);
    }
    
    public static String getDevPradaServerHost() {
        return getPreferences().getString(KEY_SERVER_MODE_DEV_PRADA_SERVER_HOST, null);
    }

    public static int getHomePreloadSize() {
        String preloadSize = getPreferences().getString(KEY_SANDBOX_HOME_PRELOAD_SIZE, null);
        // A missing or empty value gives 1, so both null and "" mean 1, while "3" gives 3.
        return TextUtils.isEmpty(preloadSize) ? 1 : Integer.valueOf(preloadSize);
    }

    public static boolean useMusicSearchTestServer() {
        // Only the exact value "test" gives true. An unset key falls back to "real", and any other
        // text also gives false.
        return getPreferences().getString(KEY_SANDBOX_MUSIC_SEARCH_SERVER_HOST, "real").equals("test");
    }

	public static boolean isDebugScreenEnabled() {
        return getPreferences().getBoolean(KEY_SANDBOX_DEBUG_SCREEN, false);
    }

    public static boolean isNotiDevInstanceId() {
        return getPreferences().getBoolean(KEY_SANDBOX_NOTI_DEV_INSTANCEID, false);
    }

    public static int getNotiDevImpressionLogSize() {
        // An unset key gives the default "10", parsed to 10. Unlike in getHomePreloadSize, an
        // empty stored string is not caught and throws.
        return Integer.valueOf(getPreferences().getString(KEY_SANDBOX_NOTI_DEV_IMPRESSION, "10"));
    }

    public static int getNotiListPageSize() {
        return Integer.valueOf(getPreferences().getString(KEY_SANDBOX_NOTI_DEV_PAGE_SIZE, "50"));
    }

    /**
     * Writes with apply, which updates the in-memory copy at once and saves to disk in the
     * background, so a getter called right after sees the new value.
     */
    static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

	public static String getAdDevAdid() {
	    // Returns null when no id is stored.
	    return getPreferences().getString(KEY_SANDBOX_AD_DEV_ADID, null);
	}
    
	public static boolean isVideoInternalTestMode() {
		return getPreferences().getBoolean(KEY_PLAYER_INTERNAL_TEST_MODE, false);
	}

	public static boolean isVideoLinkOpen() {
		return getPreferences().getBoolean(KEY_PLAYER_LINK_OPEN, false);
    }

	public static boolean isPlayerLiveTalkModeDev() {
		return getPreferences().getBoolean(KEY_PLAYER_LIVE_TALK_MODE_DEV, false);
    }

	public static int getPlayerLiveTalkDevAutoRefreshInterval() {
		// Defaults to "20" when unset, and the stored string is parsed on each call.
		return Integer.valueOf(getPreferences().getString(KEY_PLAYER_LIVE_TALK_MODE_DEV_AUTO_REFRESH_INTERVAL, "20"));
	}

	public static int getPlayerLiveTalkDevCommentPagingSize() {
		// Also defaults to "20", read independently of the refresh interval.
		return Integer.valueOf(getPreferences().getString(KEY_PLAYER_LIVE_TALK_MODE_DEV_COMMENT_PAGING_SIZE, "20"));
	}

    public static int getHomeRefreshCategoryInfoInterval() {
        // Defaults to "60" when unset.
        return Integer.valueOf(getPreferences().getString(KEY_SANDBOX_HOME_REFRESH_CATEGORY_INFO_INTERVAL, "60"));
    }

}
