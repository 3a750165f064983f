/*
 * Message type holding a count and an optional ConfigMessage, with a presence bit for the config
 * kept in zzc. The static setters write fields directly, and getConfig falls back to the default
 * config. dynamicMethod serves the shared default instance, new instances, builders, the schema
 * and one lazily created parser to the GeneratedMessage3 machinery.
 */
package unnamed;

public final class ConfigHolder extends GeneratedMessage3 {
    private static volatile MessageParser PARSER;
    private static final ConfigHolder DEFAULT_INSTANCE = new ConfigHolder();
    private int zzc;
    private int zzd;
    private ConfigMessage zze;

    static {
        GeneratedMessage3.registerDefaultInstance(ConfigHolder.class, DEFAULT_INSTANCE);
    }

    /**
     * An unset config reads as ConfigMessage's default instance, never as null.
     */
    public final ConfigMessage getConfig() {
        ConfigMessage config = this.zze;
        return config == null ? ConfigMessage.getDefaultInstance() : config;
    }

    public static void setCount(ConfigHolder configHolder, int count) {
        configHolder.zzd = count;
    }

    /**
     * Setting the config also sets bit 1 in zzc; setCount sets no presence bit.
     */
    public static void setConfig(ConfigHolder configHolder, ConfigMessage config) {
        configHolder.zze = config;
        configHolder.zzc |= 1;
    }

    public static ConfigHolderBuilder newBuilder() {
        return (ConfigHolderBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigHolder parseFrom(ParseInput input, ParseRegistry registry) throws ProtoParseException {
        return (ConfigHolder) GeneratedMessage3.parseMessage(DEFAULT_INSTANCE, input, registry);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage3 other) {
        // Index 0 returns 1 as the initialized flag, and 2 to 6 return schema, new instance,
        // builder, default instance and parser.
        switch (MiscUtils.methodIndex(method)) {
            case 0:
                return (byte) 1;
            case 2:
                // Field names and layout for the message schema
                Object[] objArr = {"", "", ""};
                return new MessageSchema3(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConfigHolder();
            case 4:
                return new ConfigHolderBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: once it is set, the lock is
                // skipped, and the second read inside the lock keeps concurrent callers on one
                // parser.
                MessageParser parser = ConfigHolder.PARSER;
                if (parser == null) {
                    synchronized (ConfigHolder.class) {
                        parser = ConfigHolder.PARSER;
                        if (parser == null) {
                            parser = new LazyMessageParser();
                            ConfigHolder.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // throw null raises NullPointerException for any other index, including 1.
                throw null;
        }
    }

    public final int getCount() {
        return zzd;
    }
}
