/*
 * Singleton key whose instances all compare equal to each other and share hash code 0.
 */
package unnamed;

public final class EmptyKey {
    public static final EmptyKey INSTANCE = new EmptyKey();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other != null && this.getClass().equals(other.getClass()));
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
