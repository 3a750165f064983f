/*
 * Recognises video links by matching a URL against four patterns: on-demand and live links, each
 * in an app form and a desktop web form. The query string is cut off first, and the link key is
 * taken from capture group 5. Exceptions are swallowed, including a null URL or a failed match, so
 * the checks return false and the key lookups return null.
 */
package net.daum.android.daum.player;

import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoLinkUtils {
    public static boolean isVideoUrl(String url) {
        return isVodUrl(url) || isLiveUrl(url);
    }

    public static boolean isVodUrl(String url) {
        boolean isVodUrl = false;

        try {
            Uri uri = Uri.parse(url);

            // A link whose metaObjectType query parameter is Channel, in any case, is not treated
            // as a video even if its path matches.
            if ("Channel".equalsIgnoreCase(uri.getQueryParameter("metaObjectType"))) {
                return false;
            }

            // Cut at the first ?, because the desktop patterns have no trailing query group and
            // matches() needs the whole string to fit. A # is not cut, so a desktop link with a
            // fragment does not match.
            int query_point = url.indexOf("?");
            if (query_point > -1) {
                url = url.substring(0, query_point);
            }

            isVodUrl = KAKAOTV_VOD_URL_PATTERN.matcher(url).matches()
                    || KAKAOTV_VOD_PC_WEB_URL_PATTERN.matcher(url).matches();
        } catch (Exception e) {}

        return isVodUrl;
    }

    public static boolean isLiveUrl(String url) {
        boolean isLiveUrl = false;
        try {
            int query_point = url.indexOf("?");
            if (query_point > -1) {
                url = url.substring(0, query_point);
            }
            isLiveUrl = KAKAOTV_LIVE_URL_PATTERN.matcher(url).matches()
                    || KAKAOTV_LIVE_PC_WEB_URL_PATTERN.matcher(url).matches();
        } catch (Exception e) {}

        return isLiveUrl;
    }

    public static String getVodKey(String url) {
        try {
            int query_point = url.indexOf("?");
            if (query_point > -1) {
                url = url.substring(0, query_point);
            }
            // find() accepts a match anywhere in the string, unlike matches() in isVodUrl. If
            // neither pattern finds a match, group(5) throws IllegalStateException and null is
            // returned. Example: a path ending in /v/abc_1 gives abc_1, and a trailing $ is kept.
            Matcher matcher = KAKAOTV_VOD_URL_PATTERN.matcher(url);
            if (!matcher.find()) {
                matcher = KAKAOTV_VOD_PC_WEB_URL_PATTERN.matcher(url);
                matcher.find();
            }
            return matcher.group(5);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getLiveKey(String url) {
        try {
            int query_point = url.indexOf("?");
            if (query_point > -1) {
                url = url.substring(0, query_point);
            }
            // The live key group allows one dot, so a path ending in /l/ab.cd yields ab.cd.
            Matcher matcher = KAKAOTV_LIVE_URL_PATTERN.matcher(url);
            if (!matcher.find()) {
                matcher = KAKAOTV_LIVE_PC_WEB_URL_PATTERN.matcher(url);
                matcher.find();
            }
            return matcher.group(5);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getLiveAdditionalDataUrl(String livelinkId) {
        // The id fills the format's single %s; a null id becomes the text null.
        return String.format(KAKAOTV_LIVE_ADDITIONAL_DATA_URL_FORMAT, (livelinkId));
    }

    public static final String KAKAOTV_WEB_URL = "https://tv.kakao.com";

    private static final String KAKAOTV_LIVE_ADDITIONAL_DATA_URL_FORMAT = "http://api-tv.kakao.com/api/v1/app/livelinks/%s?fields=liveAdditionalData";

    /**
     * Group 5 is the key in all four patterns; groups 1 to 4 are the optional scheme and subdomain
     * prefix and the host label.
     */
    public static final Pattern KAKAOTV_VOD_URL_PATTERN =
            Pattern.compile("((http|https):\\/\\/)?(.*\\.)?(sandbox-tv|web-tv|tv)\\.kakao\\.com\\/v\\/([\\w_-]+\\$?)([?#].*)?",
                    Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
    public static final Pattern KAKAOTV_LIVE_URL_PATTERN =
            Pattern.compile("((http|https):\\/\\/)?(.*\\.)?(sandbox-tv|web-tv|tv)\\.kakao\\.com\\/l\\/(\\w+\\.?\\w*)([?#].*)?",
                    Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
    public static final Pattern KAKAOTV_VOD_PC_WEB_URL_PATTERN =
            Pattern.compile("((http|https):\\/\\/)?(.*\\.)?(sandbox-tv|web-tv|tv)\\.kakao\\.com\\/channel\\/\\w+\\/cliplink\\/(\\w+)",
                    Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
    public static final Pattern KAKAOTV_LIVE_PC_WEB_URL_PATTERN =
            Pattern.compile("((http|https):\\/\\/)?(.*\\.)?(sandbox-tv|web-tv|tv)\\.kakao\\.com\\/channel\\/\\w+\\/livelink\\/(\\w+)",
                    Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
}
