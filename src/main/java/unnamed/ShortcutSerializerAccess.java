/*
 * Returns the shared ShortcutSerializer.INSTANCE on every call to serializer().
 */
package unnamed;

public final class ShortcutSerializerAccess {
    public final Serializer serializer() {
        return ShortcutSerializer.INSTANCE;
    }
}
