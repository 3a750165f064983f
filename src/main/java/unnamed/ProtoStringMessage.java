/*
 * Protobuf lite message holding one string field. The static block registers the default instance,
 * and dynamicMethod answers the runtime's requests by ordinal with an initialized flag, a schema,
 * new instances, a builder, the default instance or the shared parser.
 */
package unnamed;

public final class ProtoStringMessage extends GeneratedMessage3 {
    private static volatile MessageParser PARSER;
    private static final ProtoStringMessage DEFAULT_INSTANCE = new ProtoStringMessage();
    private int bitField0_;
    private String text = "";

    static {
        GeneratedMessage3.registerDefaultInstance(ProtoStringMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage3 other) {
        // Ordinal 1 and any ordinal above 6 reach the default branch, which throws
        // NullPointerException.
        int ordinal = SyntheticUtils.ordinalOf(method);
        switch(ordinal) {
            case 0:
                // Returning 1 reports the message as always initialized.
                return (byte) 1;
            case 2:
                Object[] objArray = {"", ""};
                return new MessageSchema3(ProtoStringMessage.DEFAULT_INSTANCE, "", objArray);
            case 3:
                return new ProtoStringMessage();
            case 4:
                return new DelegatingSubscriber(ProtoStringMessage.DEFAULT_INSTANCE);
            case 5:
                return ProtoStringMessage.DEFAULT_INSTANCE;
            case 6:
                // The parser is built lazily under a class lock; rereading the volatile field
                // inside the lock keeps two racing threads from creating two parsers.
                MessageParser parser = ProtoStringMessage.PARSER;
                if (parser == null) {
                    MessageParser created;
                    synchronized (ProtoStringMessage.class) {
                        created = ProtoStringMessage.PARSER;
                        if (created == null) {
                            created = new LazyMessageParser();
                            ProtoStringMessage.PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            default:
                throw null;
        }
    }

}
