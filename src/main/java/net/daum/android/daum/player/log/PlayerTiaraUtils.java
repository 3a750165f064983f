/*
 * Sends player-related analytics events through the app's Tiara click, page and web-click log
 * builders, tagging each with the player's page unique id or fixed web-page fields. Each method
 * drops the event silently when a required string is empty.
 */
package net.daum.android.daum.player.log;

import android.text.TextUtils;

import com.google.gson.Gson;

import net.daum.android.daum.player.VideoPlayerPreferenceUtils;
import net.daum.android.daum.tiara.AppClickLog;
import net.daum.android.daum.tiara.AppPageLog;
import net.daum.android.daum.tiara.WebClickLog;
import net.daum.mf.tiara.CatContentInfo;

public class PlayerTiaraUtils {
    /**
     * Sends nothing unless both onElement and dpath are non-empty; the section is always "MAIN".
     */
    public static void sendAppClickEvent(String onElement, String dpath) {
        if(!TextUtils.isEmpty(onElement)&&!TextUtils.isEmpty(dpath)){
            AppClickLog.Builder.create("MAIN", onElement).dpath(dpath).pageUniqueId(VideoPlayerPreferenceUtils.getPageUniqueId()).send();
        }
    }

    /**
     * Only page is required; extra is passed through as given, including null.
     */
    public static void sendPageEvent(String page, String extra) {
        if(!TextUtils.isEmpty(page)){
            AppPageLog.Builder.create().section("MAIN").page(page).pageUniqueId(VideoPlayerPreferenceUtils.getPageUniqueId()).extra(extra).send();
        }
    }

    /**
     * Requires dpath and onElement. The element name is prefixed with "ktv_" for the content info,
     * and contentId is placed into a clip_id JSON-style string that Gson serializes.
     */
    public static void sendWebLog(String dpath, String onElement, String contentId, String copy, String clickUrl) {
        if (!TextUtils.isEmpty(dpath) && !TextUtils.isEmpty(onElement)) {
            WebClickLog.Builder.create()
                    .svcDomain("m.daum.net")
                    .section("HOME")
                    .page("default")
                    .dpath(dpath)
                    .copy(copy)
                    .clickUrl(clickUrl)
                    .catContentInfo(new CatContentInfo("ktv_" + onElement))
                    .extra(new Gson().toJson("{\"clip_id\":"+contentId+"}"))
                    .send();
        }
    }
}
