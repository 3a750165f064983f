/*
 * Lite message holding one int value. dispatch answers the runtime by index and creates one shared
 * parser on first request, and static helpers give a builder, the default instance and direct
 * writes of the value.
 */
package unnamed;

public final class VersionMessage extends GeneratedMessage3 {
    private static final VersionMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Defaults to 0 in new instances and in the default instance.
     */
    private int value;

    static {
        VersionMessage instance = new VersionMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage3.registerDefaultInstance(VersionMessage.class, instance);
    }

    @Override
    public final Object dispatch(int methodToInvoke, GeneratedMessage3 arg0) {
        switch (BooleanStringHelper.getMethodIndex(methodToInvoke)) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = {""};
                VersionMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchema3(defaultInstance, "", objects);
            }
            case 3: return new VersionMessage();
            case 4: return new VersionBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            // The parser is created once under the class lock; the volatile read lets later calls
            // skip the lock.
            case 6: {
                MessageParser cachedParser = PARSER;
                if (cachedParser == null) {
                    synchronized (VersionMessage.class) {
                        cachedParser = PARSER;
                        if (cachedParser == null) {
                            cachedParser = new LazyMessageParser();
                            PARSER = cachedParser;
                        }
                    }
                }
                return cachedParser;
            }
            // Indexes other than 0 and 2 through 6 throw NullPointerException.
            default: throw null;
        }
    }

    public static VersionBuilder newBuilder() {
        return (VersionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Writes straight into the given message; passing the shared default instance would change the
     * value every getDefaultInstance caller sees.
     */
    public static void setValue(VersionMessage message, int value) {
        message.value = value;
    }

    public final int getValue() {
        return value;
    }
}
