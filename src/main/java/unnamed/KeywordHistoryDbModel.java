/*
 * Row model for a stored keyword history entry, with value equality across all four fields.
 */
package unnamed;

public final class KeywordHistoryDbModel {
    
    public final int rowId;
    public final String keyword;
    public final Integer type;
    public final String timestamp;

    /**
     * Parameters arrive as rowId, type, keyword, timestamp, which differs from the field order;
     * type and keyword have different types, so a swapped call fails to compile.
     */
    public KeywordHistoryDbModel(int rowId, Integer type, String keyword, String timestamp) {
        this.rowId = rowId;
        this.keyword = keyword;
        this.type = type;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof KeywordHistoryDbModel)) {
            return false;
        }

        KeywordHistoryDbModel model = (KeywordHistoryDbModel) other;

        if (this.rowId != model.rowId) {
            return false;
        }

        // keyword, type and timestamp are nullable, as hashCode shows, and are compared with
        // UiComposablesKt.areEqual.
        if (!UiComposablesKt.areEqual(this.keyword, model.keyword)) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.type, model.type)) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.timestamp, model.timestamp)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in which null fields hash to 0. For rowId 1 with all other fields
        // null: 1*31 = 31, (31+0)*31 = 961, (961+0)*31 = 29791, and adding 0 gives 29791.
        int hash = Integer.hashCode(this.rowId) * 31;

        int hash2;

        String keyword = this.keyword;
        if (keyword == null) {
            hash2 = 0;
        } else {
            hash2 = keyword.hashCode();
        }

        int hash3 = (hash + hash2) * 31;

        Integer type = this.type;
        int hash4;

        if (type == null) {
            hash4 = 0;
        } else {
            hash4 = type.hashCode();
        }

        int hash5 = (hash3 + hash4) * 31;

        String timestamp = this.timestamp;
        int hash6;
        if (timestamp == null) {
            hash6 = 0;
        } else {
            hash6 = timestamp.hashCode();
        }

        return hash5 + hash6;
    }

    @Override
    public final String toString() {
        // The row id is printed under the label id, not rowId.
        return HashUtils.buildPrefix(
            "KeywordHistoryDbModel(id=",
            this.rowId,
            ", keyword=",
            this.keyword,
            ", type="
        ).append(this.type).append(", timestamp=").append(
            this.timestamp
        ).append(")").toString();
    }
}
