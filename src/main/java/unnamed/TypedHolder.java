/*
 * Keeps a ByteReader config with a type passed to HolderBase alongside 4.
 */
package unnamed;

public final class TypedHolder extends HolderBase {
    public final ByteReader config;

    public TypedHolder(int type, ByteReader config) {
        super(type, 4);
        this.config = config;
    }
}
