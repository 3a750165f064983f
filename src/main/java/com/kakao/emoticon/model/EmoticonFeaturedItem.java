/*
 * Immutable-reference holder that pairs a list of Emoticon objects with a list of keyword strings;
 * it only stores and returns them, and toString prints both lists.
 */
package com.kakao.emoticon.model;

import com.kakao.emoticon.db.model.Emoticon;

import java.util.List;

public class EmoticonFeaturedItem {
    private final List<Emoticon> emoticons;
    private final List<String> keywords;

    /**
     * Stores the caller's lists as they are, without copying, so later changes to those lists show
     * through the getters.
     */
    public EmoticonFeaturedItem(List<Emoticon> emoticons, List<String> keywords) {
        this.emoticons = emoticons;
        this.keywords = keywords;
    }

    public List<Emoticon> getEmoticons() {
        return emoticons;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    @Override
    public String toString() {
        return "EmoticonFeaturedItem{" +
                "emoticons=" + emoticons +
                ", keywords=" + keywords +
                '}';
    }
}
