/*
 * Protocol-buffer style message with an info submessage, a count, a level stored as its enum
 * number and a kind number. Static setters write fields directly, and only setInfo records
 * presence in bitField0, which hasInfo reads. dispatch answers the generated-message machinery by
 * method ordinal with a new instance, a builder, the shared default instance, a lazily made
 * parser, a byte 1 or the schema. The default instance is made and registered in the static
 * initializer, so it exists before newBuilder can use it.
 */
package unnamed;

public final class SettingsMessage7 extends GeneratedMessage3 {
    private int bitField0;
    private InfoMessage info;
    private int count;
    private int levelValue;
    private int kind;

    public SettingsMessage7() {
    }


    public static void setInfo
            (SettingsMessage7 instance, InfoMessage value) {
        instance.info = value;
        // Bit 0 is set even when value is null, in which case hasInfo reports true while getInfo
        // falls back to the default instance.
        instance.bitField0 |= 1;
    }

    public static void setCount(SettingsMessage7 instance, int value) {
        instance.count = value;
    }


    public static void setLevel(SettingsMessage7 instance, SettingLevel value) {
        // Only the number is kept, so a value later unknown to SettingLevel.forNumber reads back
        // as UNRECOGNIZED.
        instance.levelValue = value.getNumber();
    }



    public static void resetKind(SettingsMessage7 instance) {
        // Stores 1, which getKindNumber reports as 3.
        instance.kind = 1;
    }

    @Override
    public final Object dispatch
            (int method, GeneratedMessage3 arg1) {
        switch (BooleanStringHelper.toOrdinal(method)) {
            case 3:
                return new SettingsMessage7();
            case 4:
                return new SettingsMessage7Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked locking on the volatile PARSER makes one parser even when threads
                // race; the second read inside the lock catches a parser made meanwhile.
                if (parser == null) {
                    synchronized (SettingsMessage7.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchema3
                        (DEFAULT_INSTANCE, "",
                                new Object[]{
                                        "",
                                        "",
                                        "",
                                        "",
                                        ""
                                });
        }
        // Any ordinal not listed, such as 1, ends in a NullPointerException from throw null.
        throw null;
    }

    public static SettingsMessage7Builder newBuilder() {
        return (SettingsMessage7Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private static final SettingsMessage7 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        SettingsMessage7 defaultInstance = new SettingsMessage7();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage3.registerDefaultInstance(SettingsMessage7.class, defaultInstance);
    }

    public final int getCount() {
        return count;
    }

    public final boolean hasInfo() {
        return (bitField0 & 1) != 0;
    }

    /**
     * Shifts the stored kind by two: 0 gives 2, 1 gives 3, 2 gives 4, 3 gives 5, and any other
     * value, such as 7, gives 1.
     */
    public final int getKindNumber() {
        switch (kind) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 5;
            default:
                return 1;
        }
    }

    public final InfoMessage getInfo() {
        InfoMessage result = info;
        if (result == null) {
            // Never returns null; an unset info yields the shared default InfoMessage.
            result = InfoMessage.getDefaultInstance();
        }
        return result;
    }

    public final SettingLevel getLevel() {
        SettingLevel result = SettingLevel.forNumber(levelValue);
        if (result == null) {
            result = SettingLevel.UNRECOGNIZED;
        }
        return result;
    }
}
