/*
 * An event value identified only by its type string, with equality, hashing and toString all built
 * on that string.
 */
package unnamed;

public final class DebouncedEvent extends ImpressionContext {
    public final String type;

    public DebouncedEvent(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DebouncedEvent) {
            // The type must be non-null here and in hashCode, because both dereference it and the
            // constructor does not check it.
            return this.type.equals(((DebouncedEvent) obj).type);
        }
        return false;
    }

    public final int hashCode() {
        return this.type.hashCode();
    }

    public final String toString() {
        return FragmentEffectUtils.concatThree("DebouncedEvent(type=", this.type, ")");
    }
}
