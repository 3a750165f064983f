/*
 * Immutable record of one keyword history entry: its id, keyword, type and timestamp string.
 * Equality, hash and the text form cover all four fields.
 */
package unnamed;

public final class KeywordHistoryModel {
    public final int id;
    public final String keyword;
    public final KeywordType type;
    public final String timestamp;

    public KeywordHistoryModel(int i, String str, KeywordType keywordType, String str2) {
        this.id = i;
        this.keyword = str;
        this.type = keywordType;
        this.timestamp = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KeywordHistoryModel) {
                KeywordHistoryModel keywordHistoryModel = (KeywordHistoryModel) obj;
                // The type is compared by identity, which is correct for enum constants. The
                // keyword and timestamp use equals, so they must be non-null.
                if (this.id == keywordHistoryModel.id && this.keyword.equals(keywordHistoryModel.keyword) && this.type == keywordHistoryModel.type && this.timestamp.equals(keywordHistoryModel.timestamp)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from a seed based on the id and folds in the keyword through
        // HashUtils.hashString. The type and then the timestamp are added with the same multiplier
        // of 31.
        int hashCode = HashUtils.hashString(Integer.hashCode(this.id) * 31, 31, this.keyword);
        return this.timestamp.hashCode() + ((this.type.hashCode() + hashCode) * 31);
    }

    @Override
    public final String toString() {
        // startBuilder returns a builder already holding the first five pieces; the remaining
        // fields are appended in order.
        return HashUtils.startBuilder("KeywordHistoryModel(id=", this.id, ", keyword=", this.keyword, ", type=").append(this.type).append(", timestamp=")
                .append(this.timestamp).append(")").toString();
    }
}
