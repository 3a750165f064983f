/*
 * Lite message with a name, a count and two boolean flags, where a bit field records which
 * optional fields were set. One default instance is created and registered with LiteMessage when
 * the class loads. dynamicMethod answers the runtime's requests for new instances, builders,
 * schema info, that default and a parser created on first use.
 */
package unnamed;

public final class ProtoSettings extends LiteMessage {
    private static final ProtoSettings DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    static {
        ProtoSettings defaultInstance = new ProtoSettings();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ProtoSettings.class, defaultInstance);
    }

    /**
     * Presence bits: setName sets bit 1, and hasFlagged, hasHidden and hasCount read bits 2, 4 and
     * 8.
     */
    private int bitField;
    private int count;
    private boolean flagged;
    private boolean hidden;
    private String name = "";

    /**
     * Static setter that takes its target explicitly. The getClass call throws
     * NullPointerException on a null name before any field changes.
     */
    public static void setName(ProtoSettings settings, String name) {
        name.getClass();
        settings.bitField |= 1;
        settings.name = name;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isFlagged() {
        return this.flagged;
    }

    public final boolean isHidden() {
        return this.hidden;
    }

    public final boolean hasFlagged() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasHidden() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasCount() {
        return (this.bitField & 8) != 0;
    }

    // Dispatches the message runtime's requests (new instance, builder, schema, default, parser, ...).
    @Override
    public final Object dynamicMethod(int i) {
        // The runtime's index is 1-based, hence i - 1 into ORDINALS, which maps it to the case
        // numbers below.
        switch (ProtoMethodSwitchMap.ORDINALS[i - 1]) {
            case 1:
                return new ProtoSettings();
            case 2:
                return new ProtoSettingsBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = {"", "", "", "", ""};
                ProtoSettings defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: because PARSER is volatile, other threads see a parser
                // published inside the lock fully built, and at most one parser is ever created.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(17);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                ErrorLogger.unsupportedOperation();
                return null;
        }
    }
}
