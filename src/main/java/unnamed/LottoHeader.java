/*
 * A value holder for a header title and its colour packed in a long, with equality, hashing and a
 * readable text form.
 */
package unnamed;

public final class LottoHeader implements ValueObject {

    public final String title;
    public final long titleColor;

    public LottoHeader(String title, long titleColor) {
        this.title = title;
        this.titleColor = titleColor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LottoHeader)) {
            return false;
        }
        LottoHeader lottoHeader = (LottoHeader) o;
        if (!Intrinsics.areEqual(this.title, lottoHeader.title)) {
            return false;
        }
        // Colours are compared through Color2.isSameColor rather than by comparing the raw longs
        // with ==.
        if (!Color2.isSameColor(this.titleColor, lottoHeader.titleColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the title's hash plus Long.hashCode of the colour.
        int i = this.title.hashCode() * 31;
        int stability = Color2.stability;
        return Long.hashCode(this.titleColor) + i;
    }

    @Override
    public final String toString() {
        // The colour is shown as Color2's hex text instead of the raw long.
        String hexString = Color2.toHexString(this.titleColor);
        StringBuilder sb = new StringBuilder();
        sb.append("LottoHeader(title=");
        sb.append(this.title);
        sb.append(", titleColor=");
        sb.append(hexString);
        sb.append(')');
        return sb.toString();
    }
}
