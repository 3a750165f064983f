/*
 * Lite protobuf-style message with three int fields. Its single default instance is created and
 * registered at class load. dynamicMethod answers operation codes with a schema, a new instance, a
 * builder, the default instance or a lazily shared parser.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessage3 {
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    private static volatile MessageParser parser;
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int flags_;
    private int size_;
    private int version_;

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering in the static block makes the default instance findable by class as soon as
        // the class loads.
        GeneratedMessage3.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int operation, GeneratedMessage3 other) {
        // The operation is mapped to an ordinal first; ordinal 0 answers with byte 1, and ordinals
        // without a case reach default.
        switch(Hashing.toOrdinal(operation)) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] fieldInfo = {"", "", ""};
                ProtoMessage defaultInstance = ProtoMessage.DEFAULT_INSTANCE;
                return new MessageSchema3(defaultInstance, "", fieldInfo);
            }
            case 3: {
                return new ProtoMessage();
            }
            case 4: {
                return new ProtoMessageBuilder(ProtoMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on the volatile field: the lock is taken only while no
                // parser exists, and the re-read inside it stops two threads each creating one.
                MessageParser messageLiteParser = ProtoMessage.parser;
                if(messageLiteParser == null) {
                    synchronized(ProtoMessage.class) {
                        messageLiteParser = ProtoMessage.parser;
                        if(messageLiteParser == null) {
                            messageLiteParser = new LazyMessageParser();
                            ProtoMessage.parser = messageLiteParser;
                        }
                    }
                }
                return messageLiteParser;
            }
            default: {
                throw null;
            }
        }
    }
}
