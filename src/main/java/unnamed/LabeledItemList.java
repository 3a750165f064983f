/*
 * Describes a lite protocol-buffer message with a label string and a repeated item list.
 * dynamicMethod serves the message runtime by operation index: a new instance, a builder, schema
 * info, the shared default instance, a lazily created parser, an initialization flag of 1, and
 * null.
 */
package unnamed;

public final class LabeledItemList extends LiteMessageBase {
    private static volatile SchemaParser parser;
    /**
     * Registered with the base class in the static block below, so the runtime can find it by
     * class.
     */
    private static final LabeledItemList DEFAULT_INSTANCE = new LabeledItemList();
    private int bitField;
    private String label = "";
    /**
     * Starts as the shared empty list rather than a new list for each instance.
     */
    private ItemList items = ListHelpers.emptyList;

    static {
        LiteMessageBase.registerDefaultInstance(LabeledItemList.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The index is 1-based because it is mapped through methods[i - 1]; an index of 0 would
        // throw ArrayIndexOutOfBoundsException.
        switch (MessageMethodSwitchMap.methods[i - 1]) {
            case 1:
                return new LabeledItemList();
            case 2:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ListItemMessage.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Lazily creates the shared parser.
                SchemaParser schemaParser = parser;
                if (schemaParser == null) {
                    // Double-checked locking on the class, with the volatile field, ensures that
                    // only one parser is created and shared.
                    synchronized (LabeledItemList.class) {
                        schemaParser = parser;
                        if (schemaParser == null) {
                            schemaParser = new VariantParser(17);
                            parser = schemaParser;
                        }
                    }
                }
                return schemaParser;
            case 6:
                // Returning 1 reports the message as initialized.
                return (byte) 1;
            case 7:
                return null;
            default:
                ErrorLogger.unreachable();
        }
        return null;
    }

    public final String getLabel() {
        return this.label;
    }

    public final ItemList getItems() {
        return this.items;
    }
}
