/*
 * Message type whose one shared default instance is registered when the class loads. dynamicMethod
 * maps each operation code through Hashing.opIndex and then reads or sets the memoized
 * initialization byte, builds a MessageSchema3 over the default instance, creates a new instance,
 * wraps the default instance, returns the default instance, or returns a lazily built parser. The
 * parser is created once and shared across threads.
 */
package unnamed;

public final class ProtoMessageBase extends GeneratedMessage3
{
    private static volatile MessageParser PARSER;
    /**
     * Static initializers run in textual order, so this instance exists before the static block
     * below registers it.
     */
    private static final ProtoMessageBase DEFAULT_INSTANCE = new ProtoMessageBase();
    private int bitField0;
    private ProtoMessageLite settings;
    private int flags;
    /**
     * Case 0 returns this byte, and case 1 overwrites it with 0 or 1 depending on whether its
     * argument is null.
     */
    private byte memoizedIsInitialized = 2;
    private UnknownFieldSetLite unknownFields = UnknownFieldSets.DEFAULT_UNKNOWN;
    private FieldInfo label = FieldInfo.EMPTY;
    /**
     * Field initializers run in order, so label, title and url all start as FieldInfo.EMPTY.
     */
    private FieldInfo title = label;
    private FieldInfo url = title;

    static
    {
        GeneratedMessage3.register(ProtoMessageBase.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int t, GeneratedMessage3 generatedMessage)
    {
        // Any index outside 0 to 6 reaches default, where throw null raises a
        // NullPointerException.
        switch (Hashing.opIndex(t)) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {
                        "", "", "", HeaderProto.class, "", "", "", ""
                };
                ProtoMessageBase defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchema3(defaultInstance,
                        "",
                        objects);
            case 3:
                return new ProtoMessageBase();
            case 4:
                return new DelegatingSubscriber(ProtoMessageBase.DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile and rechecked under the class lock,
                // so concurrent first calls publish a single LazyMessageParser.
                MessageParser parser = PARSER;
                if (parser == null)
                {
                    synchronized (ProtoMessageBase.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new LazyMessageParser();
                            PARSER = parser;
                        }
                        return parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
