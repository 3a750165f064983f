/*
 * Message class with an optional config payload and an int version, built around one shared
 * default instance that is registered when the class loads. newBuilder and parseFrom both start
 * from that default instance. dynamicMethod answers the base class's requests by mapped index.
 */
package unnamed;

public final class VersionedConfigMessage extends GeneratedMessage3 {
    private static final VersionedConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Bit 0 (value 1) records that config has been set.
     */
    private int bitField;
    private ConfigPayload config;
    private int version;

    static {
        VersionedConfigMessage instance = new VersionedConfigMessage();
        DEFAULT_INSTANCE = instance;
        // Registration runs in the static initializer, so the default instance exists before any
        // builder or parser is requested.
        GeneratedMessage3.registerDefaultInstance(VersionedConfigMessage.class, instance);
    }

    public static void setConfig(VersionedConfigMessage message, ConfigPayload config) {
        message.config = config;
        // Setting config also sets bit 0, marking the field present.
        message.bitField |= 1;
    }

    public static VersionedConfigBuilder newBuilder() {
        return (VersionedConfigBuilder) VersionedConfigMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedConfigMessage parseFrom(FieldInfo input, ExtensionRegistryLite registry) throws MessageParseException {
        return (VersionedConfigMessage) GeneratedMessage3.parseMessage(VersionedConfigMessage.DEFAULT_INSTANCE, input, registry);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage3 arg) {
        // Mapped index 0 returns the byte 1, 2 a schema over the default instance, 3 a new empty
        // message, 4 a new builder, 5 the default instance and 6 the parser; any other index ends
        // in a NullPointerException from throw null.
        int index = Hashing.toMethodIndex(method);
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            // Double-checked lazy creation: the volatile PARSER is read once
                            // without the lock and again under the class lock, so only one
                            // LazyMessageParser is ever stored.
                            MessageParser parser = VersionedConfigMessage.PARSER;
                            if (parser == null) {
                                MessageParser created;
                                synchronized (VersionedConfigMessage.class) {
                                    created = VersionedConfigMessage.PARSER;
                                    if (created == null) {
                                        created = new LazyMessageParser();
                                        VersionedConfigMessage.PARSER = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return VersionedConfigMessage.DEFAULT_INSTANCE;
                    }
                    return new VersionedConfigBuilder(VersionedConfigMessage.DEFAULT_INSTANCE);
                }
                return new VersionedConfigMessage();
            }
            Object[] objects = {"", "", ""};
            VersionedConfigMessage instance = VersionedConfigMessage.DEFAULT_INSTANCE;
            return new MessageSchema3(instance, "", objects);
        }
        return (byte) 1;
    }

    public final int getVersion() {
        return this.version;
    }

    public final ConfigPayload getConfig() {
        ConfigPayload current = this.config;
        // A config that was never set reads as the payload's default instance rather than null.
        return current == null ? ConfigPayload.getDefaultInstance() : current;
    }
}
