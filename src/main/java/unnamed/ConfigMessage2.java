/*
 * Protobuf-lite style message whose one default instance is created and registered when the class
 * loads. dynamicMethod is the single dispatch point: it answers the initialization check, the
 * schema, new instances, a builder wrapper, the default instance and a lazily created parser, each
 * chosen by a method kind computed through Hashing.getMethodKind.
 */
package unnamed;

public final class ConfigMessage2 extends GeneratedMessage3 {
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    public static final int METHOD_BUILD_MESSAGE_INFO = 2;
    public static final int METHOD_IS_INITIALIZED = 1;
    private int bitField0;
    private FieldList fields_ = ProtoLists.EMPTY_LIST;
    private int version_;

    static {
        // Built and registered in the static initializer, so the default instance is in place
        // before dynamicMethod can return it or wrap it.
        ConfigMessage2 defaultInstance = new ConfigMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage3.registerDefaultInstance(ConfigMessage2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage3 generatedMessage3) {
        int methodKind = Hashing.getMethodKind(i);
        if (methodKind != 0) {
            if (methodKind != 2) {
                if (methodKind != 3) {
                    if (methodKind != 4) {
                        if (methodKind != 5) {
                            if (methodKind == 6) {
                                // Double-checked locking: the volatile PARSER is read once without
                                // the lock and checked again inside it, so concurrent first calls
                                // still end up sharing one parser.
                                MessageParser messageParser = PARSER;
                                if (messageParser == null) {
                                    synchronized (ConfigMessage2.class) {
                                        messageParser = PARSER;
                                        if (messageParser == null) {
                                            messageParser = new LazyMessageParser();
                                            PARSER = messageParser;
                                        }
                                    }
                                }
                                return messageParser;
                            }
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DelegatingSubscriber(DEFAULT_INSTANCE);
                }
                return new ConfigMessage2();
            }
            return new MessageSchema3(DEFAULT_INSTANCE, "", new Object[]{"", "", ConfigEnumVerifiers.verifier, ""});
        }
        return (byte) 1;
    }
}
