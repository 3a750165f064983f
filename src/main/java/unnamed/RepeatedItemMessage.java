/*
 * Holds one repeated list of ItemMessage values as a generated message type. dispatchMethod
 * answers requests by tag: 0 returns byte 1, 2 returns the schema, 3 a new instance, 4 a builder
 * seeded with the default instance, 5 the default instance, and 6 a shared parser. Any other tag
 * throws a NullPointerException. The static block creates and registers the default instance that
 * newBuilder and the builder case rely on.
 */
package unnamed;

public final class RepeatedItemMessage extends GeneratedMessage3 {
    /**
     * Set lazily by case 6 under the class lock; volatile, so the unlocked first read sees a fully
     * published parser.
     */
    private static volatile MessageParser parser;
    private static final RepeatedItemMessage DEFAULT_INSTANCE;
    private ItemList items_ = EmptyItems.EMPTY;

    @Override
    public final Object dispatchMethod(int methodToInvoke, GeneratedMessage3 message) {
        switch (Hashing.getTag(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ItemMessage.class};
                RepeatedItemMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchema3(defaultInstance, "", objArr);
            case 3:
                return new RepeatedItemMessage();
            case 4:
                return new RepeatedItemBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser localParser = parser;
                if (localParser == null) {
                    synchronized (RepeatedItemMessage.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new LazyMessageParser();
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw null;
        }
    }

    static {
        RepeatedItemMessage defaultInstance = new RepeatedItemMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage3.registerDefaultInstance(RepeatedItemMessage.class, defaultInstance);
    }

    public static RepeatedItemBuilder newBuilder() {
        return (RepeatedItemBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addItem(RepeatedItemMessage instance, ItemMessage value) {
        ItemList items = instance.items_;
        // An immutable list is first replaced by grow with twice its size, so a list of 4 items
        // becomes grow(8); the value is then appended to the mutable list.
        if (!((ListMarker) items).isMutable) {
            int size = items.size();
            instance.items_ = items.grow(size + size);
        }
        instance.items_.add(value);
    }
}
