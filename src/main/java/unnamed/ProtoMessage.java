/*
 * Generated protocol-buffer message whose behaviour is reached through dispatchMethod. The
 * incoming number is mapped to a kind, which is answered with a schema, a new empty instance, a
 * builder, the shared default instance or a lazily built parser.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessage3 {

    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private static volatile MessageParser parser;
    private int bitField0;
    private String name = "";
    private int number;
    private IntValueList entries = PrimitiveIntList.EMPTY_LIST;
    private ObjectValueList values = ArrayValueList.EMPTY_LIST;
    private int version;
    private FieldInfo fieldInfo = FieldInfo.EMPTY;

    @Override
    public final Object dispatchMethod(int i, GeneratedMessage3 generatedMessage3) {
        // Kind 0 returns 1; kind 1 and any unlisted kind reach throw null and raise
        // NullPointerException.
        int kind = Hashing.toOrdinal(i);
        if (kind != 0) {
            if (kind == 2) {
                return new MessageSchema3(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ProtoMessageEntry.class, ""});
            }
            if (kind != 3) {
                if (kind == 4) {
                    return new ProtoMessageBuilder(DEFAULT_INSTANCE);
                }
                if (kind == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (kind != 6) {
                    throw null;
                }
                // Double-checked locking: the volatile field makes a published parser fully
                // visible, and the recheck inside the lock stops two threads each creating one.
                MessageParser localParser = parser;
                if (localParser == null) {
                    synchronized (ProtoMessage.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new LazyMessageParser();
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            }
            return new ProtoMessage();
        }
        return (byte) 1;
    }

    static {
        // Registers the default instance with the base class when this class loads.
        GeneratedMessage3.registerDefault(ProtoMessage.class, DEFAULT_INSTANCE);
    }
}
