/*
 * A protobuf-lite style message holding a config submessage, an int version and a payload. One
 * default instance, registered in the static block, backs newBuilder, getParser, parseFrom and
 * getDefaultInstance. dynamicMethod answers the runtime by ordinal with a new instance, a builder,
 * the default instance or a lazily created shared parser. Bit 0 of bitField0_ records whether
 * config was set.
 */
package unnamed;

public final class RequestMessage extends GeneratedMessage3 {
    private static final RequestMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private RequestConfig config_;
    private int version_;
    private int bitField0_;
    /**
     * An unset payload reads as FieldInfo.EMPTY rather than null.
     */
    private FieldInfo payload_ = FieldInfo.EMPTY;

    static {
        RequestMessage requestMessage = new RequestMessage();
        DEFAULT_INSTANCE = requestMessage;
        // Registration lets the message runtime find the default instance by class.
        GeneratedMessage3.registerDefaultInstance(RequestMessage.class, requestMessage);
    }

    public static RequestMessageBuilder newBuilder() {
        return (RequestMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setConfig(RequestMessage requestMessage, RequestConfig requestConfig) {
        requestMessage.config_ = requestConfig;
        // Bit 0 marks the config as present; setPayload sets no bit.
        requestMessage.bitField0_ |= 1;
    }

    public static void setPayload(RequestMessage requestMessage, ByteStringWrapper byteStringWrapper) {
        requestMessage.payload_ = byteStringWrapper;
    }

    public static MessageParser getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static RequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RequestMessage parseFrom(FieldInfo fieldInfo, ExtensionRegistryLite extensionRegistryLite) throws MessageParseException {
        return (RequestMessage) GeneratedMessage3.parseFrom(DEFAULT_INSTANCE, fieldInfo, extensionRegistryLite);
    }

    public final RequestConfig getConfig() {
        RequestConfig requestConfig = this.config_;
        // An unset config reads as RequestConfig's default instance instead of null.
        return requestConfig == null ? RequestConfig.getDefaultInstance() : requestConfig;
    }

    public final FieldInfo getPayload() {
        return this.payload_;
    }

    @Override // unnamed.GeneratedMessage3
    public final Object dynamicMethod(int i, GeneratedMessage3 generatedMessage3) {
        // Ordinal 1 and any ordinal with no case reach the default branch, where throw null raises
        // a NullPointerException.
        switch (BooleanStringHelper.toOrdinal(i)) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new RequestMessage();
            case 4:
                return new RequestMessageBuilder(RequestMessage.DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = RequestMessage.PARSER;
                // Double-checked locking: the volatile field lets later calls skip the lock, and
                // the second check inside the lock stops two threads from each installing a
                // parser.
                if (parser == null) {
                    synchronized (RequestMessage.class) {
                        parser = RequestMessage.PARSER;
                        if (parser == null) {
                            parser = new LazyMessageParser();
                            RequestMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final int getVersion() {
        return this.version_;
    }
}
