/*
 * ResultSerializer variant whose failure hook wraps any Throwable in a SerializableThrowable; the
 * shared instance uses that class's companion serializer with kind 0.
 */
package unnamed;

public final class ThrowableSerializer extends ResultSerializer {

    public static final ThrowableSerializer EXCEPTION_SERIALIZER = new ThrowableSerializer(SerializableThrowable.Companion.serializer(), 0);

    @Override
    public final Object onFailure(Throwable t) {
        return new SerializableThrowable(t);
    }

    public ThrowableSerializer(Serializer serializer, int kind) {
        super(serializer, kind);
    }
}
