/*
 * Holds string constants for feed analytics: one category, screen names, action labels and labels
 * for where the feed was opened from. Nothing here sends events; the class only supplies fixed
 * values.
 */
package net.daum.android.daum.feed.log;

/**
 * Feed Analytics Constants
 */
public final class FeedAnalyticsConstants {

    public static final String CATEGORY_FEED = "feed";

    public static final String SCREEN_NAME_FEED = "feed";

    public static final String SCREEN_NAME_SETTING = "setting";

    /**
     * Shares the value "feed" with SCREEN_NAME_FEED and SCREEN_NAME_SETTING_NOTI.
     */
    public static final String SCREEN_NAME_SETTING_CHANNEL = "feed";

    public static final String SCREEN_NAME_SETTING_NOTI = "feed";

    public static final String ACTION_START_FEED_ACTIVITY = "start feed activity";

    public static final String ACTION_START_FEED_ACTIVITY_SETTING = "start feed activity - setting";

    public static final String ACTION_LOGIN = "login";

    public static final String ACTION_BUTTON_SUBSCRIBE = "button subscribe";

    public static final String ACTION_BUTTON_MORE = "button more";

    public static final String ACTION_BUTTON_FULL_CHANNEL = "button full channel";

    public static final String ACTION_OPEN_CHANNEL = "open channel";

    public static final String ACTION_DELETE_CARD = "delete card";

    public static final String ACTION_SWITCH_NOTI_FLAG = "noti flag";

    public static final String FROM_GLUE = "from glue";

    public static final String FROM_URL_SCHEME = "from url scheme";

    public static final String FROM_URL_INPUT = "from url input";

    public static final String FROM_HOME = "from home";

}
