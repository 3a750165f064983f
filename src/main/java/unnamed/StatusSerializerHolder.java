/*
 * serializer() returns the shared StatusSerializer.INSTANCE and never builds a new one.
 */
package unnamed;

public final class StatusSerializerHolder {
    public final TypeSerializer serializer() {
        return StatusSerializer.INSTANCE;
    }
}
