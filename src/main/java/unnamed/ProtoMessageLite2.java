/*
 * A lite protobuf message class. Its dynamicMethod dispatches on a method ordinal to supply the
 * message info, a new instance, a DelegatingSubscriber wrapping the default instance, the shared
 * default instance itself, or a parser created lazily. The static block registers the default
 * instance with GeneratedMessage3 when the class loads.
 */
package unnamed;

public final class ProtoMessageLite2 extends GeneratedMessage3 {
    private static final ProtoMessageLite2 DEFAULT_INSTANCE = new ProtoMessageLite2();
    /**
     * volatile, so the double-checked creation below publishes a fully built parser to other
     * threads.
     */
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private int cueItemCount_;
    private FieldInfo cueItem_;
    private long itemVersion_;

    static {
        GeneratedMessage3.registerDefaultInstance(ProtoMessageLite2.class, DEFAULT_INSTANCE);
    }

    public ProtoMessageLite2() {
        this.cueItem_ = FieldInfo.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage3 generatedMessage) {
        // Ordinals 0 and 2 to 6 are handled; any other ordinal, including 1, reaches the throw at
        // the end.
        int index = Hashing.methodOrdinal(i);
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SchemaConstants.DEFAULT_ENTRY, "", ""});
        }
        if (index == 3) {
            return new ProtoMessageLite2();
        }
        if (index == 4) {
            return new DelegatingSubscriber(DEFAULT_INSTANCE);
        }
        if (index == 5) {
            return DEFAULT_INSTANCE;
        }
        if (index != 6) {
            throw null;
        }
        MessageParser messageParser = PARSER;
        if (messageParser == null) {
            // The second check inside the lock stops two threads that both saw null from each
            // creating a parser.
            synchronized (ProtoMessageLite2.class) {
                messageParser = PARSER;
                if (messageParser == null) {
                    messageParser = new LazyMessageParser();
                    PARSER = messageParser;
                }
            }
        }
        return messageParser;
    }
}
