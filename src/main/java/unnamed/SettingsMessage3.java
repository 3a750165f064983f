/*
 * A protobuf-lite style message whose single int is stored in bitField0_ and set through a static
 * helper. A default instance registered in the static block serves newBuilder and
 * getDefaultInstance. dynamicMethod answers the runtime by ordinal with a new instance, a builder,
 * the default instance or a lazily created shared parser.
 */
package unnamed;

public final class SettingsMessage3 extends GeneratedMessage3 {
    private static final SettingsMessage3 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0_;

    static {
        SettingsMessage3 settingsMessage3 = new SettingsMessage3();
        DEFAULT_INSTANCE = settingsMessage3;
        GeneratedMessage3.registerDefaultInstance(SettingsMessage3.class, settingsMessage3);
    }

    public static SettingsMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage3Builder newBuilder() {
        return (SettingsMessage3Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setValue(SettingsMessage3 settingsMessage3, int i) {
        // Overwrites the whole int, which getValue returns unchanged: setValue(m, 5) makes
        // m.getValue() return 5.
        settingsMessage3.bitField0_ = i;
    }

    @Override // unnamed.GeneratedMessage3
    public final Object dynamicMethod(int i, GeneratedMessage3 generatedMessage3) {
        switch (BooleanStringHelper.toOrdinal(i)) {
            case 0:
                // Ordinal 0 breaks out of the switch to the byte 1 return below.
                break;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new SettingsMessage3();
            case 4:
                return new SettingsMessage3Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked locking on the volatile field means at most one parser is ever
                // installed, even with concurrent first calls.
                if (parser == null) {
                    synchronized (SettingsMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinal 1 and any ordinal with no case throw a NullPointerException through
                // throw null.
                throw null;
        }
        return (byte) 1;
    }

    public final int getValue() {
        return this.bitField0_;
    }
}
