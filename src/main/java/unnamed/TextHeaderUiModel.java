/*
 * Immutable header model with a required title, a long colour value and an optional sub-text and
 * content description, with value equality over all four fields.
 */
package unnamed;

public final class TextHeaderUiModel implements HeaderUiModel {
    public final String title;
    public final long titleColor;
    public final HeaderSubText subText;
    public final String contentDescription;

    /**
     * i is a mask of omitted arguments: bit 4 forces subText to null and bit 8 forces
     * contentDescription to null, whatever was passed, so i = 12 drops both and i = 0 keeps both;
     * title must be non-null because getClass throws on null.
     */
    public TextHeaderUiModel(String str, long j, HeaderSubText sb2, String str2, int i) {
        HeaderSubText sb22 = (i & 4) != 0 ? null : sb2;
        String str22 = (i & 8) != 0 ? null : str2;
        str.getClass();
        this.title = str;
        this.titleColor = j;
        this.subText = sb22;
        this.contentDescription = str22;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextHeaderUiModel)) {
            return false;
        }
        TextHeaderUiModel textHeaderUiModel = (TextHeaderUiModel) obj;
        // titleColor is compared through x13.c rather than ==, and toString prints it through
        // x13.i.
        return d5a.k(this.title, textHeaderUiModel.title) && x13.c(this.titleColor, textHeaderUiModel.titleColor) && d5a.k(this.subText, textHeaderUiModel.subText) && d5a.k(this.contentDescription, textHeaderUiModel.contentDescription);
    }

    public final int hashCode() {
        // Combines the title hash times 31 with titleColor through Hashing.hashLong, then adds
        // each optional field's hash, or 0 when that field is null, multiplying by 31 between the
        // two additions.
        int filterOpacity = Hashing.hashLong(this.title.hashCode() * 31, 31, this.titleColor);
        HeaderSubText sb2 = this.subText;
        int hashCode = (filterOpacity + (sb2 == null ? 0 : sb2.hashCode())) * 31;
        String str = this.contentDescription;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        return StringConcat.builder("TextHeader(title=", this.title, ", titleColor=", x13.i(this.titleColor), ", subText=").append(this.subText).append(", contentDescription=").append(this.contentDescription).append(")").toString();
    }
}
