/*
 * Defines a message with a tag, a query, a source and two long timestamps, each with its own
 * presence bit in bitField0_. Static setters change a given instance in place and record presence.
 * s answers the requests the y3m base dispatches: a fresh instance, a builder, the shared default
 * instance or a lazily created parser. The static block registers the default instance with y3m
 * when the class loads.
 */
package unnamed;

public final class EditTagParamsMessage extends y3m {
    /**
     * Created on first request in s and published through this volatile field, so other threads
     * see a fully built parser.
     */
    private static volatile e5m parser;
    private static final EditTagParamsMessage DEFAULT_INSTANCE;
    /**
     * Presence bits are 1 tag, 2 query, 4 createdAt, 8 source and 16 updatedAt; the setters here
     * only ever set bits.
     */
    private int bitField0_;
    private long createdAt_;
    private long updatedAt_;
    private String tag_;
    private String query_;
    private String source_;

    static {
        EditTagParamsMessage defaultInstance = new EditTagParamsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        y3m.k(EditTagParamsMessage.class, defaultInstance);
    }

    public EditTagParamsMessage() {
        // String fields start empty, not null, so a reader sees "" until a setter runs.
        this.tag_ = "";
        this.query_ = "";
        this.source_ = "";
    }

    public static void setCreatedAt(EditTagParamsMessage editTagParamsMessage, long createdAt) {
        editTagParamsMessage.bitField0_ |= 4;
        editTagParamsMessage.createdAt_ = createdAt;
    }

    public static void setUpdatedAt(EditTagParamsMessage editTagParamsMessage, long updatedAt) {
        editTagParamsMessage.bitField0_ |= 16;
        editTagParamsMessage.updatedAt_ = updatedAt;
    }

    public static EditTagParamsMessageBuilder newBuilder() {
        return (EditTagParamsMessageBuilder) DEFAULT_INSTANCE.g();
    }

    // marks the tag as set, with an empty value
    public static void clearTag(EditTagParamsMessage editTagParamsMessage) {
        editTagParamsMessage.bitField0_ |= 1;
        editTagParamsMessage.tag_ = "";
    }

    public static void setQuery(EditTagParamsMessage editTagParamsMessage, String query) {
        // getClass forces a NullPointerException for a null query before the presence bit or the
        // field changes.
        query.getClass();
        editTagParamsMessage.bitField0_ |= 2;
        editTagParamsMessage.query_ = query;
    }

    public static void setSource(EditTagParamsMessage editTagParamsMessage, String source) {
        source.getClass();
        editTagParamsMessage.bitField0_ |= 8;
        editTagParamsMessage.source_ = source;
    }

    @Override
    public final Object s(int i, y3m other) {
        switch (sm4.C(i)) {
            case 0:
                return (byte) 1;
            case 2:
                return new i5m(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new EditTagParamsMessage();
            case 4:
                return new EditTagParamsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The unlocked read serves later calls; the second read inside the lock stops two
                // threads from each creating an x3m.
                e5m messageParser = parser;
                if (messageParser == null) {
                    synchronized (EditTagParamsMessage.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new x3m();
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }
}
