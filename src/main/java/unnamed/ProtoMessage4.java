/*
 * A generated message type with four fields and a presence-bits word. All of its behavior goes
 * through dynamicMethod, where a code mapped by SwitchMaps selects what to return: the schema, a
 * new instance, a DelegatingSubscriber over the default instance, the shared default instance or
 * the parser.
 */
package unnamed;

public final class ProtoMessage4 extends GeneratedMessage3 {
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published by one thread is seen fully built by other threads in
     * the locked check below.
     */
    private static volatile MessageParser PARSER = null;
    private int presenceBits;
    private int limit;
    private boolean enabled;
    private int version;

    static {
        // The default instance is registered when the class loads, so any later lookup of it by
        // class finds this object.
        ProtoMessage4 instance = new ProtoMessage4();
        DEFAULT_INSTANCE = instance;
        Class messageClass = ProtoMessage4.class;
        GeneratedMessage3.registerDefaultInstance(messageClass, instance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage3 argument) {
        int kind = SwitchMaps.ordinalOf(method);
        if(kind != 0) {
            switch(kind) {
                case 2: {
                    return new MessageSchema3(ProtoMessage4.DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifier.DEFAULT, "", "", FieldVerifier.DEFAULT});
                }
                case 3: {
                    return new ProtoMessage4();
                }
                case 4: {
                    return new DelegatingSubscriber(ProtoMessage4.DEFAULT_INSTANCE);
                }
                case 5: {
                    return ProtoMessage4.DEFAULT_INSTANCE;
                }
                case 6: {
                    // Parser is created lazily with double-checked locking.
                    MessageParser parser = ProtoMessage4.PARSER;
                    if(parser == null) {
                        synchronized(ProtoMessage4.class) {
                            parser = ProtoMessage4.PARSER;
                            if(parser == null) {
                                parser = new LazyMessageParser();
                                ProtoMessage4.PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            // Any mapped code other than 0 and 2 through 6 ends here by throwing
            // NullPointerException.
            throw null;
        }
        // Code 0 returns the byte 1 without inspecting any field.
        return (byte) 1;
    }
}
