/*
 * Generated-message class with three optional fields: a mode, a sub-config and an extra config.
 * Each field sets its own bit in bitField when assigned: 1, 2 and 4. A single default instance is
 * created and registered when the class loads. dynamicMethod returns that instance, new instances,
 * builders, schema info or a lazily created parser, depending on the method ordinal.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessage3 {
    private static final ConfigMessage DEFAULT_INSTANCE;
    public static final int STAGE_ONE_FIELD_NUMBER = 1;
    public static final int STAGE_TWO_FIELD_NUMBER = 2;
    public static final int STAGE_THREE_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER;
    /**
     * Presence bits: 1 for mode, 2 for subConfig, 4 for extraConfig.
     */
    private int bitField;
    private int mode;
    private SubConfigMessage subConfig;
    private SettingsMessage4 extraConfig;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        GeneratedMessage3.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    public static void setMode(ConfigMessage message) {
        // Sets mode to BooleanStringHelper.ordinalOf(2) whatever the message held before, then
        // marks bit 1.
        message.mode = BooleanStringHelper.ordinalOf(2);
        message.bitField = message.bitField | 1;
    }

    public static void setSubConfig(ConfigMessage message, SubConfigMessage subConfig) {
        // getClass rejects a null sub-config with NullPointerException before anything is stored.
        subConfig.getClass();
        message.subConfig = subConfig;
        message.bitField = message.bitField | 2;
    }

    public static void setExtraConfig(ConfigMessage message, SettingsMessage4 extraConfig) {
        // Accepts any value, including null, and still marks bit 4.
        message.extraConfig = extraConfig;
        message.bitField = message.bitField | 4;
    }

    public static ConfigMessageBuilder newBuilder() {
        return ((ConfigMessageBuilder)ConfigMessage.DEFAULT_INSTANCE.createBuilder());
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage3 argument) {
        // By ordinal: 0 returns byte 1, 2 schema info, 3 a fresh message, 4 a builder, 5 the
        // default instance and 6 the parser. Ordinal 1 and any unlisted value fall to default and
        // throw.
        switch(BooleanStringHelper.ordinalOf(method)) {
            case 0: {
                return Byte.valueOf(((byte)1));
            }
            case 2: {
                return new MessageSchemaInfo(ConfigMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ModeVerifier.INSTANCE, "", ""});
            }
            case 3: {
                return new ConfigMessage();
            }
            case 4: {
                return new ConfigMessageBuilder(ConfigMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ConfigMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on the volatile PARSER, so at most one parser is created
                // and every thread sees the same one.
                MessageParser parser = ConfigMessage.PARSER;
                if(parser == null) {
                    synchronized(ConfigMessage.class) {
                        parser = ConfigMessage.PARSER;
                        if(parser == null) {
                            parser = new LazyMessageParser();
                            ConfigMessage.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            default: {
                throw new NullPointerException();
            }
        }
    }
}
