/*
 * Holds one instant search result parsed from its JSON object; the caller supplies the result type
 * rather than reading it from the item.
 */
package net.daum.android.daum.instantsearch;

import org.json.JSONArray;
import org.json.JSONObject;

public class InstantSearchItem {
    public InstantType type;
    public String query;
    public String title;
    public String description;
    public int thumbWidth;
    public int thumbHeight;
    public int playtime;
    public String thumbUrl;
    public JSONObject message;
    public String link;
    public String answer;

    public InstantSearchItem(InstantType type, JSONObject resultItem) {
        this.type = type;

        // Every lookup is optional. A missing instantSearch or thumbnail object leaves its strings
        // null and its numbers 0, while a present object that lacks a key gets the empty-string or
        // 0 default.
        JSONObject instantSearch = resultItem.optJSONObject("instantSearch");
        if (instantSearch != null) {
            this.query = instantSearch.optString("query", "");
            this.title = instantSearch.optString("title", "");
            this.description = instantSearch.optString("description", "");

            JSONObject thumbnail = instantSearch.optJSONObject("thumbnail");
            if (thumbnail != null) {
                this.thumbWidth = thumbnail.optInt("width", 0);
                this.thumbHeight = thumbnail.optInt("height", 0);
                this.thumbUrl = thumbnail.optString("url", "");
            }

            this.playtime = instantSearch.optInt("playtime", 0);
        }

        // The link is the L value of the first entry in share.message.R; optString without a
        // default gives an empty string when L is absent.
        JSONObject share = resultItem.optJSONObject("share");
        if (share != null) {
            JSONObject message = share.optJSONObject("message");
            if (message != null) {
                JSONArray rList = message.optJSONArray("R");
                if (rList != null && rList.length() > 0) {
                    JSONObject jsonObj = rList.optJSONObject(0);
                    if (jsonObj != null) {
                        this.link = jsonObj.optString("L");
                    }
                }
            }
        }
    }
}
