/*
 * Wraps an int style code, giving it value equality and a readable name.
 */
package unnamed;

public final class FontStyle2
{

    public final int style;

    public FontStyle2(int style) {
        this.style = style;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FontStyle2) {
            int i = ((FontStyle2) other).style;
            int i1 = this.style;
            if (i1 == i) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.style);
    }

    @Override
    public final String toString() {
        // Only 0 and 1 have names. Any other code, such as 2, prints Invalid, yet it still equals
        // another FontStyle2 built with 2.
        int i = this.style;
        if (i == 0) {
            return "Normal";
        }
        if (i == 1) {
            return "Italic";
        }
        return "Invalid";
    }
}
