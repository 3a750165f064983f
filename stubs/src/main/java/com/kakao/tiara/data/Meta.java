// Stand-in for the Tiara analytics SDK (com.kakao.tiara), which no registry serves; it sends nothing and keeps logs in memory.
package com.kakao.tiara.data;

import java.util.LinkedHashMap;
import java.util.Map;

/** The content a page or event is about. */
public final class Meta {
    final Map<String, String> values;

    private Meta(Map<String, String> values) {
        this.values = values;
    }

    public static final class Builder {
        private final Map<String, String> values = new LinkedHashMap<>();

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

        public Builder categoryId(String categoryId) {
            values.put("categoryId", categoryId);
            return this;
        }

        public Builder provider(String provider) {
            values.put("provider", provider);
            return this;
        }

        public Builder providerId(String providerId) {
            values.put("providerId", providerId);
            return this;
        }

        public Builder providerType(String providerType) {
            values.put("providerType", providerType);
            return this;
        }

        public Builder author(String author) {
            values.put("author", author);
            return this;
        }

        public Builder authorId(String authorId) {
            values.put("authorId", authorId);
            return this;
        }

        public Builder plink(String plink) {
            values.put("plink", plink);
            return this;
        }

        public Builder contentType(String contentType) {
            values.put("contentType", contentType);
            return this;
        }

        public Meta build() {
            return new Meta(new LinkedHashMap<>(values));
        }
    }
}
