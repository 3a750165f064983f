// Stand-in for the Tiara analytics SDK (com.kakao.tiara), which no registry serves; it sends nothing and keeps logs in memory.
package com.kakao.tiara.data;

import java.util.LinkedHashMap;
import java.util.Map;

/** Where the install came from: the Play referrer and its campaign values. */
public final class Install {
    final Map<String, String> values;

    private Install(Map<String, String> values) {
        this.values = values;
    }

    public static final class Builder {
        private final Map<String, String> values = new LinkedHashMap<>();

        public Builder referrer(String referrer) {
            values.put("referrer", referrer);
            return this;
        }

        public Builder campaign(String campaign) {
            values.put("campaign", campaign);
            return this;
        }

        public Builder medium(String medium) {
            values.put("medium", medium);
            return this;
        }

        public Builder source(String source) {
            values.put("source", source);
            return this;
        }

        public Builder term(String term) {
            values.put("term", term);
            return this;
        }

        public Builder content(String content) {
            values.put("content", content);
            return this;
        }

        public Builder referrerClickTime(String referrerClickTime) {
            values.put("referrerClickTime", referrerClickTime);
            return this;
        }

        public Builder installBeginTime(String installBeginTime) {
            values.put("installBeginTime", installBeginTime);
            return this;
        }

        public Builder firstLaunchTime(String firstLaunchTime) {
            values.put("firstLaunchTime", firstLaunchTime);
            return this;
        }

        public Install build() {
            return new Install(new LinkedHashMap<>(values));
        }
    }
}
