/*
 * Message type with two boolean flags and an int level, each paired with a presence bit in
 * bitField0. The static setters write a value together with its bit. newUpdate starts a pyj from
 * the shared default instance. s dispatches on the ordinal of its argument to supply the default
 * instance, new instances, builders, the parser and an info object.
 */
package unnamed;

public final class SettingsMessage4 extends y3m {
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;
    /**
     * Created and registered with y3m.k in the static block, before any other use of the class.
     */
    private static final SettingsMessage4 DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in s publishes a fully built parser to other
     * threads.
     */
    private static volatile e5m PARSER;
    private boolean flagEnabled;
    private boolean flagVisible;
    private int bitField0;
    private int level;

    static {
        SettingsMessage4 instance = new SettingsMessage4();
        DEFAULT_INSTANCE = instance;
        y3m.k(SettingsMessage4.class, instance);
    }

    /**
     * Bits accumulate by OR: setFlagEnabled followed by setLevel leaves bitField0 at 1 | 4 = 5,
     * and a bit stays set even when false or 0 is written.
     */
    public static void setFlagEnabled(SettingsMessage4 message, boolean flag) {
        message.bitField0 |= 1;
        message.flagEnabled = flag;
    }

    public static void setFlagVisible(SettingsMessage4 message, boolean flag) {
        message.bitField0 |= 2;
        message.flagVisible = flag;
    }

    public static void setLevel(SettingsMessage4 message, int value) {
        message.bitField0 |= 4;
        message.level = value;
    }

    public static pyj newUpdate() {
        return (pyj)DEFAULT_INSTANCE.g();
    }

    @Override
    public Object s(int methodToInvoke, y3m arg) {
        int methodIndex = Hashing.ordinalOf(methodToInvoke);
        // Ordinal 0 returns byte 1, 2 the i5m info, 3 a new empty message, 4 a new pyj on the
        // default, 5 the default and 6 the parser; ordinal 1 and any other value reach throw null,
        // which raises NullPointerException.
        switch (methodIndex) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] info = new Object[]{"", "", "", ""};
                return new i5m(DEFAULT_INSTANCE, "", info);
            case 3:
                return new SettingsMessage4();
            case 4:
                return new pyj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                e5m fallbackParser = PARSER;
                if (fallbackParser == null) {
                    synchronized (SettingsMessage4.class) {
                        fallbackParser = PARSER;
                        if (fallbackParser == null) {
                            fallbackParser = new x3m();
                            PARSER = fallbackParser;
                        }
                    }
                }
                return fallbackParser;
            default:
                throw null;
        }
    }
}
