// Stand-in for the Tiara analytics SDK (com.kakao.tiara), which no registry serves; it sends nothing and keeps logs in memory.
package com.kakao.tiara.data;

import java.util.LinkedHashMap;
import java.util.Map;

/** How long something was used; duration in milliseconds. */
public final class Usage {
    final Map<String, String> values;

    private Usage(Map<String, String> values) {
        this.values = values;
    }

    public static final class Builder {
        private final Map<String, String> values = new LinkedHashMap<>();

        public Builder duration(String duration) {
            values.put("duration", duration);
            return this;
        }

        public Usage build() {
            return new Usage(new LinkedHashMap<>(values));
        }
    }
}
