/*
 * Message type with one repeated ConfigMessage field, number 1, built on the y3m runtime. The
 * static block registers a shared default instance through y3m.k. newBuilder starts from that
 * instance, and s answers the runtime's requests for schema data, new instances, builders, the
 * default instance and a lazily created parser. addItem swaps in a grown list when the current
 * one's Z flag is false, then appends.
 */
package unnamed;

public final class ItemListMessage extends y3m {
    private static final ItemListMessage DEFAULT_INSTANCE;

    private k4m items = h5m.d0;

    static {
        final ItemListMessage defaultInstance = new ItemListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        y3m.k(ItemListMessage.class, DEFAULT_INSTANCE);
    }


    public static final int ITEMS_FIELD_NUMBER = 1;

    private static volatile e5m PARSER;


    public static void addItem(final ItemListMessage message, final ConfigMessage value) {
        message.getClass();

        int size;

        final k4m currentItems = message.items;
        final boolean mutable = ((w2m) currentItems).Z;
        // When Z is false the list is replaced with m(size + size) before the add: 4 items lead to
        // m(8), and the value goes into whichever list is stored afterwards.
        if (!mutable) {
            size = currentItems.size();
            size += size;
            final k4m grownItems = currentItems.m(size);
            message.items = grownItems;
        }
        message.items.add(value);
    }


    public static ItemListMessageBuilder newBuilder() {
        final ItemListMessage defaultInstance = DEFAULT_INSTANCE;
        return (ItemListMessageBuilder) defaultInstance.g();
    }


    // Dispatches the runtime's per-message operations by their index.
    @Override
    public final Object s(final int methodToInvoke, final y3m schema) {
        // sm4.C maps the raw index to a case: 0 answers byte 1, 2 the schema info, 3 a fresh
        // message, 4 a builder over the default instance, 5 the default instance and 6 the parser;
        // any other value, 1 included, reaches throw null and so a NullPointerException.
        final int i = sm4.C(methodToInvoke);
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                throw null;
                            }
                            final e5m parser = ItemListMessage.PARSER;
                            // Double-checked creation: the volatile field is read again under the
                            // class lock, so concurrent first calls store only one x3m.
                            if (parser == null) {
                                e5m created;
                                synchronized (ItemListMessage.class) {
                                    created = ItemListMessage.PARSER;
                                    if (created == null) {
                                        created = new x3m();
                                        ItemListMessage.PARSER = created;
                                    }
                                }
                                return created;
                            } else {
                                return parser;
                            }
                        } else {
                            return ItemListMessage.DEFAULT_INSTANCE;
                        }
                    } else {
                        return new ItemListMessageBuilder(ItemListMessage.DEFAULT_INSTANCE);
                    }
                } else {
                    return new ItemListMessage();
                }
            } else {
                final Object[] objects = { "", ConfigMessage.class };
                final ItemListMessage defaultInstance = ItemListMessage.DEFAULT_INSTANCE;
                return new i5m(defaultInstance, "", objects);
            }
        } else {
            final byte b = 1;
            return b;
        }
    }
}
