/*
 * Message type with one list field, which starts as ProtoLists.EMPTY. The static block builds the
 * shared default instance and hands the class and that instance to ugm.g before anything else
 * runs. d answers the runtime's numbered requests with new instances, a builder, a layout, the
 * default instance or the lazily created parser.
 */
package unnamed;

public final class ProtoMessage5 extends ugm {
    private static final ProtoMessage5 DEFAULT_INSTANCE;
    private static volatile pmm PARSER = null;
    private eim items = ProtoLists.EMPTY;

    static {
        ProtoMessage5 protoMessage5 = new ProtoMessage5();
        DEFAULT_INSTANCE = protoMessage5;
        ugm.g(ProtoMessage5.class, protoMessage5);
    }

    // Serves the message runtime's per-kind requests for this message.
    @Override
    public final Object d(int i) {
        // MethodKinds.kinds maps the 1-based request number to a case, so i must be at least 1;
        // unmapped kinds reach ErrorLogger.fail and then return null.
        switch (MethodKinds.kinds[i - 1]) {
            case 1:
                return new ProtoMessage5();
            case 2:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 3:
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked creation: the volatile read skips the lock once PARSER is set,
                // and the second read under the class lock keeps two threads from each creating
                // and publishing a parser.
                pmm parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage5.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new IndexedParser(17);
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
                ErrorLogger.fail();
                return null;
        }
    }
}
