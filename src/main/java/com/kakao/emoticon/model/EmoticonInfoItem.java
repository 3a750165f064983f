/*
 * Builds one emoticon item's details from a ResponseBody by reading five keys in the constructor
 * and keeping them in final fields. Nothing is parsed later, and the getters only return the
 * stored values.
 */
package com.kakao.emoticon.model;

import com.kakao.emoticon.constant.EmoticonType;
import com.kakao.network.response.ResponseBody;

public class EmoticonInfoItem {
    private final String title;
    private final String editorName;
    private final String storeUrl;
    private final EmoticonType emoticonType;
    private final int count;

    /**
     * Each read passes its own fallback, null for the three strings and 0 for the two numbers.
     */
    public EmoticonInfoItem(ResponseBody jsonObject) {
        this.title = jsonObject.optString("title", null);
        this.editorName = jsonObject.optString("editor_name", null);
        this.storeUrl = jsonObject.optString("store_url", null);
        // item_sub_type arrives as a number, and EmoticonType.valueOf maps it to the type.
        this.emoticonType = EmoticonType.valueOf(jsonObject.optInt("item_sub_type", 0));
        this.count = jsonObject.optInt("count", 0);
    }

    public String getTitle() {
        return title;
    }

    public String getEditorName() {
        return editorName;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public EmoticonType getEmoticonType() {
        return emoticonType;
    }

    public int getCount() {
        return count;
    }
}
