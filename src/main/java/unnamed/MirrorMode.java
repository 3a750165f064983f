/*
 * Value wrapper for one int, with equality and hash taken from that int and a text form built by
 * describe.
 */
package unnamed;

public final class MirrorMode {
    public final int value;

    public MirrorMode(int value) {
        this.value = value;
    }

    public static String describe(int p0) {
        // Static and taking a raw int, so it also formats values not wrapped in a MirrorMode;
        // toString delegates here.
        return IntLabel.format("MirrorMode(value=", p0, ')');
    }

    @Override
    public boolean equals(Object other) {
        if( (other instanceof MirrorMode)) {
            int value = ((MirrorMode)other).value;
            if(this.value == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return java.lang.Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return describe(this.value);
    }
}
