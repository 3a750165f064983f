/*
 * Protobuf-lite style message with one string field and one repeated field. Its dynamicMethod
 * returns, by mode, the default instance, fresh instances, a schema, a DelegatingSubscriber over
 * the default, or a lazily created parser. The static initializer builds the default instance once
 * and registers it with GeneratedMessage3.
 */
package unnamed;

public final class ProtoMessage6 extends GeneratedMessage3 {
    public static final int VERSION_TAG;
    private static final ProtoMessage6 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private ProtobufList listField;
    private String stringField;

    static {
        VERSION_TAG = 0;
        ProtoMessage6 protoMessage6 = new ProtoMessage6();
        DEFAULT_INSTANCE = protoMessage6;
        GeneratedMessage3.registerDefaultInstance(ProtoMessage6.class, protoMessage6);
    }

    /**
     * New instances start with an empty string and the shared empty list rather than null.
     */
    public ProtoMessage6() {
        this.stringField = "";
        this.listField = EmptyLists.LIST;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage3 generatedMessage3) {
        // Mode 0 returns byte 1, 2 a MessageSchema3, 3 a fresh instance, 4 a DelegatingSubscriber
        // over the default, 5 the default and 6 the parser; any other mode, 1 included, reaches
        // throw null and fails with NullPointerException.
        int modeOf = Hashing.modeOf(i);
        if (modeOf != 0) {
            if (modeOf != 2) {
                if (modeOf != 3) {
                    if (modeOf != 4) {
                        if (modeOf != 5) {
                            if (modeOf != 6) {
                                throw null;
                            }
                            // The parser is built on first request; the volatile read plus the
                            // recheck inside the class lock means concurrent callers all receive
                            // the same LazyMessageParser.
                            MessageParser parser = PARSER;
                            if (parser == null) {
                                MessageParser created;
                                synchronized (ProtoMessage6.class) {
                                    created = PARSER;
                                    if (created == null) {
                                        created = new LazyMessageParser();
                                        PARSER = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new DelegatingSubscriber(DEFAULT_INSTANCE);
                    }
                } else {
                    return new ProtoMessage6();
                }
            } else {
                return new MessageSchema3(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoFieldType.class});
            }
        } else {
            return (byte) 1;
        }
    }
}
