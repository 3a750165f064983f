/*
 * Value type that wraps one non-null name string; equality, hash code and text form all come from
 * that name alone, so two instances with equal names are interchangeable as map keys.
 */
package unnamed;

public final class ClassName extends BundleReader {
    public final String name;

    public ClassName(String name) {
        // Throws NullPointerException for a null name, so name is never null afterwards and
        // hashCode can call it without a check.
        name.getClass();
        this.name = name;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ClassName)) {
            return false;
        }
        ClassName that = (ClassName) object;
        if (!UiComposablesKt.areEqual(this.name, that.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Class(name=");
        return MiscUtils.appendWithChar(sb, this.name, ')');
    }
}
