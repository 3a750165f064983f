// Stand-in for the Tiara analytics SDK (com.kakao.tiara), which no registry serves; it sends nothing and keeps logs in memory.
package com.kakao.tiara.data;

import java.util.LinkedHashMap;
import java.util.Map;

/** A search: its term and type. */
public final class Search {
    final Map<String, String> values;

    private Search(Map<String, String> values) {
        this.values = values;
    }

    public static final class Builder {
        private final Map<String, String> values = new LinkedHashMap<>();

        public Builder searchTerm(String searchTerm) {
            values.put("searchTerm", searchTerm);
            return this;
        }

        public Builder searchType(String searchType) {
            values.put("searchType", searchType);
            return this;
        }

        public Search build() {
            return new Search(new LinkedHashMap<>(values));
        }
    }
}
