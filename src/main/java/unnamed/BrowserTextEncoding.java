/*
 * Value holder around a single string, with equality, hash and text form all taken from that
 * string alone.
 */
package unnamed;

public final class BrowserTextEncoding implements PageRepository2 {

    public final String value;

    public BrowserTextEncoding( String str) {
        this.value = str;
    }

    @Override
    public final boolean equals( Object obj) {
        // Equal only when the other object is a BrowserTextEncoding and ObjectChecks.areEqual
        // accepts both strings.
        if (!(obj instanceof BrowserTextEncoding) || !ObjectChecks.areEqual(this.value, ((BrowserTextEncoding) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode needs a non-null value; a null one throws NullPointerException here.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return TextJoiner.concat("BrowserTextEncoding(value=", this.value, ")");
    }
}
