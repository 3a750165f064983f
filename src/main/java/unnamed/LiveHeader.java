/*
 * Value object that pairs a title with a color held in a long. Equality compares the color through
 * Color2.isSameColor, and toString prints it through Color2.toHexString.
 */
package unnamed;

public final class LiveHeader implements ValueObject {
    public final String title;
    public final long titleColor;

    public LiveHeader(String title, long titleColor) {
        this.title = title;
        this.titleColor = titleColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof LiveHeader))
            return false;
        LiveHeader that = (LiveHeader) other;
        // title is dereferenced here, so a LiveHeader with a null title throws on equals.
        if (!(title.equals(that.title)))
            return false;
        if (!(Color2.isSameColor(titleColor, that.titleColor)))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the title's hash plus Long.hashCode of the color value.
        int result = title.hashCode() * 31;
        int seed = Color2.hashSeed;
        return Long.hashCode(titleColor) + result;
    }

    @Override
    public final String toString() {
        String string = Color2.toHexString(titleColor);
        return StringBuilderUtils.concatFields("LiveHeader(title=", title, ", titleColor=", string, ")");
    }
}
