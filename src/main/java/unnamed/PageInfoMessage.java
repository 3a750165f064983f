/*
 * Message type built on GeneratedMessage3 with a PageHeader field and two f3m fields. A default
 * instance is created and registered when the class loads, and dispatch maps each index from
 * Hashing.switchIndex to one result: a byte 1, a schema, a new instance, a builder, the default
 * instance or the shared parser.
 */
package unnamed;

public final class PageInfoMessage extends GeneratedMessage3 {

    private static final PageInfoMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    // Field names are resolved reflectively by the message schema.
    private int zzc;

    private PageHeader zzd;

    /**
     * zzf starts as the same object that zze holds.
     */
    private f3m zze = f3m.a0;
    private f3m zzf = zze;

    public static PageInfoMessage parseFrom(
            ByteStringWrapper data,
            r3m extensionRegistry
    ) throws InvalidProtocolException {
        return (PageInfoMessage) GeneratedMessage3.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dispatch(int methodToInvoke, GeneratedMessage3 arg1) {
        switch (Hashing.switchIndex(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                PageInfoMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchema3(defaultInstance, "", objArr);
            case 3:
                return new PageInfoMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER makes at most one
                // LazyMessageParser, created on first request and shared afterwards.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized(PageInfoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Any other index, 1 included, reaches throw null, which raises a
            // NullPointerException.
            default:
                throw null;
        }
    }

    public final PageHeader getHeader() {
        // An unset zzd is reported as PageHeader.getDefaultInstance().
        return this.zzd == null ? PageHeader.getDefaultInstance() : this.zzd;
    }

    public final f3m getFirstBytes() {
        return this.zze;
    }

    public final f3m getSecondBytes() {
        return this.zzf;
    }

    static {
        // DEFAULT_INSTANCE is assigned before registration, so it is set for every later dispatch
        // call.
        PageInfoMessage defaultInstance = new PageInfoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(PageInfoMessage.class, defaultInstance);
    }
}
