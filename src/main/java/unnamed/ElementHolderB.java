/*
 * Hands out the single shared ElementSerializerB instance through serializer().
 */
package unnamed;

public final class ElementHolderB {
    public final Serializer serializer() {
        return ElementSerializerB.INSTANCE;
    }
}
