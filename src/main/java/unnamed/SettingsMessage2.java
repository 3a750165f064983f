/*
 * Protocol-buffer-style message with a config field and a revision, built around one
 * DEFAULT_INSTANCE that is registered when the class loads. Parsing, builders and the parser
 * accessor all go through that default instance. dynamicMethod answers the generic runtime's
 * per-method requests.
 */
package unnamed;

public final class SettingsMessage2 extends GeneratedMessage3 {
    private static volatile MessageParser parserCache;
    private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
    private SettingsConfig config;
    private int presenceBits;
    private int revision;

    static {
        GeneratedMessage3.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    /**
     * Sets bit 0 of presenceBits to mark config as present, even when the config passed in is
     * null.
     */
    public static void setConfig(SettingsMessage2 message, SettingsConfig config) {
        message.config = config;
        message.presenceBits |= 1;
    }

    public static SettingsMessage2 parseFrom(f3m data, r3m extensionRegistry) throws MessageParseException {
        return (SettingsMessage2) GeneratedMessage3.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final int getRevision() {
        return this.revision;
    }

    /**
     * Never returns null: an unset config reads as the default SettingsConfig instance.
     */
    public final SettingsConfig getConfig() {
        SettingsConfig config = this.config;
        return config == null ? SettingsConfig.getDefaultInstance() : config;
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static SettingsMessage2Builder newBuilder() {
        return (SettingsMessage2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    // Dispatches on the generated-message method ordinal.
    @Override
    public final Object dynamicMethod(int methodId, GeneratedMessage3 arg) {
        MessageParser result;
        // sm4.C maps methodId to an ordinal. Ordinal 0 returns byte 1, 2 the schema, 3 a new
        // message, 4 a builder, 5 the default instance and 6 the cached parser; any other ordinal
        // throws.
        int method = sm4.C(methodId);
        if (method != 0) {
            if (method != 2) {
                if (method == 3) {
                    return new SettingsMessage2();
                }
                if (method == 4) {
                    return new SettingsMessage2Builder(DEFAULT_INSTANCE);
                }
                if (method == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (method != 6) {
                    throw null;
                }
                // Double-checked locking: the volatile parserCache is read once without the lock,
                // then read again inside it, so concurrent first callers share a single
                // LazyMessageParser.
                MessageParser parser = parserCache;
                if (parser != null) {
                    return parser;
                }
                synchronized (SettingsMessage2.class) {
                    MessageParser current = parserCache;
                    result = current;
                    if (current == null) {
                        LazyMessageParser created = new LazyMessageParser();
                        parserCache = created;
                        result = created;
                    }
                }
                return result;
            }
            return new MessageSchema3(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
}
