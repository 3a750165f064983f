/*
 * Serializer type whose shared DEFAULT instance wraps StringSerializer.INSTANCE via
 * BuiltinSerializers.wrap and passes mode 1 to ResultSerializer.
 */
package unnamed;

public final class IoDispatcherHolder extends ResultSerializer {
    public static final IoDispatcherHolder DEFAULT = new IoDispatcherHolder(BuiltinSerializers.wrap(StringSerializer.INSTANCE), 1);

    public IoDispatcherHolder(Serializer valueSerializer, int mode) {
        super(valueSerializer, mode);
    }
}
