/*
 * Protocol-buffer lite style message with a config value and a timeout, whose dispatch answers the
 * message runtime by index: initialization state, schema, new instance, builder, default instance
 * or parser. The default instance is created and registered when the class loads.
 */
package unnamed;

public final class SettingsMessage5 extends GeneratedMessage3 {
    private static final SettingsMessage5 DEFAULT_INSTANCE;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    private static volatile MessageParser PARSER;
    private int bitField;
    private ConfigValue config;
    /**
     * New instances start with a timeout of 1000 until it is changed.
     */
    private int timeoutMs = 1000;

    static {
        SettingsMessage5 instance = new SettingsMessage5();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage3.registerDefaultInstance(SettingsMessage5.class, instance);
    }

    @Override
    public final Object dispatch(int methodToInvoke, GeneratedMessage3 arg0) {
        switch (BooleanStringHelper.getMethodIndex(methodToInvoke)) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = {"", "", SchemaFields.FIELD_NAMES, ""};
                SettingsMessage5 defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchema3(defaultInstance, "", objects);
            }
            case 3: return new SettingsMessage5();
            case 4: return new MessageBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                MessageParser cachedParser = PARSER;
                // Double-checked locking on the volatile PARSER creates the parser once, even
                // under concurrent calls.
                if (cachedParser == null) {
                    synchronized (SettingsMessage5.class) {
                        cachedParser = PARSER;
                        if (cachedParser == null) {
                            cachedParser = new LazyMessageParser();
                            PARSER = cachedParser;
                        }
                    }
                }
                return cachedParser;
            }
            // Any other index, 1 included, throws NullPointerException through throw null.
            default: throw null;
        }
    }
}
