/*
 * Message class with three private fields and one shared default instance. dynamicMethod answers
 * runtime requests by an index derived from its int argument, returning a schema, a fresh
 * instance, a DelegatingSubscriber over the default, the default itself, or a shared parser
 * created on first use.
 */
package unnamed;

public final class ProtoRecord extends GeneratedMessage3 {
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    /**
     * Volatile so the double-checked locking below publishes a fully constructed parser to other
     * threads.
     */
    private static volatile MessageParser parser;
    private int flags;
    private long updatedAt;
    private String title = "";

    static {
        // Runs after DEFAULT_INSTANCE is initialized, since static initializers run in textual
        // order, so the registered instance is never null.
        registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage3 majorVersion) {
        // Index 0 returns byte 1, indexes 2 through 6 return the objects below, and any other
        // index reaches throw null, which throws NullPointerException.
        int index = BooleanStringHelper.toOrdinal(i);
        if (index != 0) {
            switch (index) {
                case 2:
                    return new MessageSchema3(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                case 3:
                    return new ProtoRecord();
                case 4:
                    return new DelegatingSubscriber(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    MessageParser result = parser;
                    if (result == null) {
                        // Lazily create the shared parser with double-checked locking.
                        synchronized (ProtoRecord.class) {
                            result = parser;
                            if (result == null) {
                                result = new LazyMessageParser();
                                parser = result;
                            }
                        }
                    }
                    return result;
                default:
                    throw null;
            }
        }
        return (byte) 1;
    }
}
