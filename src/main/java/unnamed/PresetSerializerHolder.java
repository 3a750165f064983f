/*
 * Hands out the shared PushEventExtrasSerializer instance on each serializer() call.
 */
package unnamed;

public final class PresetSerializerHolder {

    public final Serializer serializer() {
        return PushEventExtrasSerializer.INSTANCE;
    }

}
