/*
 * Protobuf-lite message class with two string fields that default to "", a nested message and a
 * bit field. The static block passes the class and DEFAULT_INSTANCE to GeneratedMessageLite.g. d
 * maps a method code to a new instance, a builder seeded from the default, the message info, the
 * default instance, the shared parser, the byte 1 or null.
 */
package unnamed;

public final class ProtoMessageLite3 extends GeneratedMessageLite {
    private int bitField0;
    private String stringField1_ = "";
    private String stringField2_ = "";
    private NestedMessage subMessage_;
    private static final ProtoMessageLite3 DEFAULT_INSTANCE = new ProtoMessageLite3();
    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.g(ProtoMessageLite3.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object d(int i) {
        // i is 1-based, so it is reduced by one before indexing ProtoMethodOrdinals.VALUES. Codes
        // that map outside 1-7 go to reportUnsupported and return null.
        switch (ProtoMethodOrdinals.VALUES[i - 1]) {
            case 1:
                return new ProtoMessageLite3();
            case 2:
                return new ProtoMessageLite3Builder(DEFAULT_INSTANCE);
            case 3:
                // The message info pairs the default instance with an empty info string and four
                // empty object entries.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER field. The first read skips the
                // lock once a parser exists. The second read, under the class lock, stops racing
                // threads from each storing their own DefaultParser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessageLite3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(17);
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
                ErrorLogger.reportUnsupported();
                return null;
        }
    }
}
