/*
 * Protocol-buffer lite message for settings: a version, a config, a display name, several boolean
 * flags and a repeated list of image messages. Field presence is kept in bitField0_: hasVersion
 * tests bit 1, setDisplayName sets bit 2, hasRetryPolicy tests bit 8 and hasOptionalConfig tests
 * bit 64. One default instance is created and registered when the class loads, and builders,
 * schema info and the parser are handed out from dispatchMethod. The static setters change the
 * given message in place.
 */
package unnamed;

public final class SettingsMessage extends LiteMessage {
    private static final SettingsMessage DEFAULT_INSTANCE;
    /**
     * Created at most once by the double-checked locking in dispatchMethod; volatile makes the
     * published parser visible to other threads.
     */
    private static volatile ProtoParser PARSER;
    private int bitField0_;
    private SettingsConfig config_;
    private boolean debug_;
    private boolean enabled_;
    private boolean retryPolicy_;
    private boolean verbose_;
    private int version_;
    /**
     * The string and the list start as empty values, not null.
     */
    private String displayName_ = "";
    private ProtoList items_ = ProtoObjectList.EMPTY;

    static {
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefault(SettingsMessage.class, defaultInstance);
    }

    public static void setItem(SettingsMessage message, int i, ImageMessage item) {
        ProtoList items = message.items_;
        // Copy to a mutable list with doubled capacity before writing.
        if (!((AbstractProtoList) items).isMutable) {
            // For example, an immutable list of 3 items is copied with a capacity of 6, so further
            // writes need no new copy.
            message.items_ = items.mutableCopyWithCapacity(items.size() << 1);
        }
        message.items_.set(i, item);
    }

    public static void setDisplayName(SettingsMessage message, String str) {
        // The presence bit is set before the value is stored; the string is not checked for null.
        message.bitField0_ |= 2;
        message.displayName_ = str;
    }

    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }


    @Override
    public final Object dispatchMethod(int method) {
        // method is 1-based and mapped through an ordinal table, so the case numbers are positions
        // in that table, not the raw argument.
        switch (MethodSwitchMap.ORDINALS[method - 1]) {
            case 1:
                return new SettingsMessage();
            case 2:
                return new SettingsMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = {"", "", "", "", ImageMessage.class, "", "", "", "", ""};
                SettingsMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        // Reading PARSER again inside the lock keeps two threads from both
                        // creating a parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser(17);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                // Case 7 returns null. The default case reports the method as unsupported and, if
                // that call returns, also yields null.
                break;
            default:
                ProtoErrors.unsupported();
                break;
        }
        return null;
    }

    public final boolean hasVersion() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasOptionalConfig() {
        return (this.bitField0_ & 64) != 0;
    }

    public final int getItemCount() {
        return this.items_.size();
    }

    public final ImageMessage getItem(int i) {
        return (ImageMessage) this.items_.get(i);
    }

    public final int getVersion() {
        return this.version_;
    }

    public final SettingsConfig getConfig() {
        SettingsConfig config = this.config_;
        // An unset config reads as the SettingsConfig default instance instead of null.
        if (config == null) {
            config = SettingsConfig.getDefaultInstance();
        }
        return config;
    }

    public final String getDisplayName() {
        return this.displayName_;
    }

    public final ProtoList getItemList() {
        return this.items_;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final boolean isVerbose() {
        return this.verbose_;
    }

    public final boolean isDebug() {
        return this.debug_;
    }

    public final boolean hasRetryPolicy() {
        return (this.bitField0_ & 8) != 0;
    }
}
