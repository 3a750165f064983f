/*
 * Adapts a ListBackedConfig to the i0 contract: a() returns the wrapped source, b() supplies
 * vrh.d, and d turns a value into its result by casting it to FilterState and calling b().
 */
package unnamed;

public final class TransformFormat extends i0 {
    public final ListBackedConfig source;

    public TransformFormat(ListBackedConfig source) {
        this.source = source;
    }

    @Override
    public final ListBackedConfig a() {
        return this.source;
    }

    @Override
    public final vl4 b() {
        return vrh.d;
    }

    @Override
    public final Object d(vl4 value) {
        FilterState protoWriter = (FilterState) value;
        // A null value fails here with NullPointerException before the cast result is used.
        protoWriter.getClass();
        return protoWriter.b();
    }
}
