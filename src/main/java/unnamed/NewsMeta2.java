/*
 * Wraps a list of contents with value semantics. Equality and hash code delegate to the list, so
 * two instances whose lists hold equal elements in the same order are equal. The list must be
 * non-null.
 */
package unnamed;

import java.util.ArrayList;

public final class NewsMeta2 {
    public final ArrayList contents;

    public NewsMeta2(ArrayList contents) {
        this.contents = contents;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsMeta2)) {
            return false;
        }
        NewsMeta2 that = (NewsMeta2) obj;
        return this.contents.equals(that.contents);
    }

    @Override
    public final int hashCode() {
        return this.contents.hashCode();
    }

    @Override
    public final String toString() {
        return "NewsMeta(contents=" + this.contents + ")";
    }
}
