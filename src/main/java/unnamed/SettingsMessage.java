/*
 * Message written in the generated protobuf-lite style, with an enabled flag, a presence bit and
 * four repeated fields. `dynamicMethod` answers the runtime's requests for a new instance, a
 * builder, schema info, the default instance, a lazily created parser and the initialization
 * state.
 */
package unnamed;

import java.util.List;

public final class SettingsMessage extends GeneratedMessage {
    /**
     * Created and registered with the runtime once, in the static block below.
     */
    private static final SettingsMessage DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked creation in `dynamicMethod` publishes the parser fully to
     * other threads.
     */
    private static volatile Parser PARSER;
    private int bitField0;
    private boolean enabled_;
    private ProtoList labels;
    private ProtoList names;
    private ProtoList tags;
    private ProtoList values;

    static {
        SettingsMessage message = new SettingsMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(SettingsMessage.class, message);
    }

    public SettingsMessage() {
        // All four lists start out sharing the one empty list instance.
        ProtoList protoList = ObjectArrayList.EMPTY;
        this.tags = protoList;
        this.names = protoList;
        this.values = protoList;
        this.labels = protoList;
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // `i` is one-based: it is shifted down by one to index `MethodToInvoke.VALUES`, and the
        // value found there picks the case.
        switch (MethodToInvoke.VALUES[i - 1]) {
            case 1:
                return new SettingsMessage();
            case 2:
                return new SettingsBuilder(DEFAULT_INSTANCE);
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ValueEntry.class, "", RetryConfigMessage.class, "", LabelEntry.class, "", "", ValueEntry.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = PARSER;
                // Double-checked locking: only the first caller to find PARSER null under the
                // class lock creates it, and later calls reuse it.
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedParser(17);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Reports 1 for the initialization check, so instances are always treated as
                // initialized.
                return (byte) 1;
            case 7:
                return null;
            default:
                // Any other request goes to `ErrorLogger.fail()` and returns null.
                ErrorLogger.fail();
                return null;
        }
    }

    public final ProtoList getValues() {
        return this.values;
    }

    public final List getTags() {
        return this.tags;
    }

    public final List getNames() {
        return this.names;
    }

    public final List getLabels() {
        return this.labels;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final boolean isSet() {
        // Reports bit 0 of `bitField0` and is independent of `enabled_`. A message can be set
        // while `isEnabled()` is false.
        return (this.bitField0 & 1) != 0;
    }
}
