package unnamed;

/**
 * A factory whose nodes are new UIntArray instances of size key, one per createNode call. Equality
 * and hashCode depend only on key, so factories with the same key are interchangeable as map keys.
 */
public final class IntKeyedFactory extends Value3 {

    public IntKeyedFactory(final int key) {
        this.key = key;
    }

    @Override
    public final Object createNode() {
        return new UIntArray(this.key);
    }

    @Override
    public final boolean equals(final Object obj) {
        return this == obj || (obj instanceof IntKeyedFactory && this.key == ((IntKeyedFactory)obj).key);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.key);
    }

    public final int key;

}
