/*
 * Wraps a string as a content value and passes the constant 1.2 to the ContentValue constructor.
 * Equality and hash code depend only on the wrapped string, so two instances holding the same text
 * compare equal and hash alike.
 */
package unnamed;

public final class HtmlValue extends ContentValue {

    public final String value;

    public HtmlValue(String value) {
        super(1.2);
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HtmlValue)) {
            return false;
        }
        HtmlValue htmlValue = (HtmlValue) obj;
        return this.value.equals(htmlValue.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return MiscUtils.appendWithChar(new StringBuilder("Html(value="), this.value, ')');
    }
}
