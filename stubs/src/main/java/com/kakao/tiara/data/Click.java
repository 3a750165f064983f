// Stand-in for the Tiara analytics SDK (com.kakao.tiara), which no registry serves; it sends nothing and keeps logs in memory.
package com.kakao.tiara.data;

import java.util.LinkedHashMap;
import java.util.Map;

/** What was clicked: its layers, position and the impression it came from. */
public final class Click {
    final Map<String, String> values;

    private Click(Map<String, String> values) {
        this.values = values;
    }

    public static final class Builder {
        private final Map<String, String> values = new LinkedHashMap<>();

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

        public Builder ordNum(String ordNum) {
            values.put("ordNum", ordNum);
            return this;
        }

        public Builder copy(String copy) {
            values.put("copy", copy);
            return this;
        }

        public Builder clickUrl(String clickUrl) {
            values.put("clickUrl", clickUrl);
            return this;
        }

        public Builder image(String image) {
            values.put("image", image);
            return this;
        }

        public Builder impressionProvider(String impressionProvider) {
            values.put("impressionProvider", impressionProvider);
            return this;
        }

        public Builder impressionId(String impressionId) {
            values.put("impressionId", impressionId);
            return this;
        }

        public Click build() {
            return new Click(new LinkedHashMap<>(values));
        }
    }
}
