// Stand-in for the Tiara analytics SDK (com.kakao.tiara), which no registry serves; it sends nothing and keeps logs in memory.
package com.kakao.tiara.data;

import java.util.LinkedHashMap;
import java.util.Map;

/** One content that was shown: its impression and the content's meta. */
public final class ViewImpContent {
    final Map<String, String> values;

    private ViewImpContent(Map<String, String> values) {
        this.values = values;
    }

    public static final class Builder {
        private final Map<String, String> values = new LinkedHashMap<>();

        public Builder impId(String impId) {
            values.put("impId", impId);
            return this;
        }

        public Builder impType(String impType) {
            values.put("impType", impType);
            return this;
        }

        public Builder impOrdNum(String impOrdNum) {
            values.put("impOrdNum", impOrdNum);
            return this;
        }

        public Builder impArea(String impArea) {
            values.put("impArea", impArea);
            return this;
        }

        public Builder impAreaOrdNum(String impAreaOrdNum) {
            values.put("impAreaOrdNum", impAreaOrdNum);
            return this;
        }

        public Builder impProvider(String impProvider) {
            values.put("impProvider", impProvider);
            return this;
        }

        public Builder impExtraInfo(String impExtraInfo) {
            values.put("impExtraInfo", impExtraInfo);
            return this;
        }

        public Builder id(String id) {
            values.put("id", id);
            return this;
        }

        public Builder type(String type) {
            values.put("type", type);
            return this;
        }

        public Builder name(String name) {
            values.put("name", name);
            return this;
        }

        public Builder category(String category) {
            values.put("category", category);
            return this;
        }

        public Builder provider(String provider) {
            values.put("provider", provider);
            return this;
        }

        public Builder author(String author) {
            values.put("author", author);
            return this;
        }

        public Builder layer1(String layer1) {
            values.put("layer1", layer1);
            return this;
        }

        public Builder layer2(String layer2) {
            values.put("layer2", layer2);
            return this;
        }

        public Builder layer3(String layer3) {
            values.put("layer3", layer3);
            return this;
        }

        public ViewImpContent build() {
            return new ViewImpContent(new LinkedHashMap<>(values));
        }
    }
}
