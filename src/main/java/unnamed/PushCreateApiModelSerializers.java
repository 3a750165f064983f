/*
 * Returns the shared CompanionSerializer instance on every serializer() call.
 */
package unnamed;

public final class PushCreateApiModelSerializers {
    public final Serializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
