/*
 * Hands out the single shared ElementSerializer instance through serializer().
 */
package unnamed;

public final class ElementHolder {
    public final Serializer serializer() {
        return ElementSerializer.INSTANCE;
    }
}
