/*
 * Message object with a single default instance, registered with ugm in the static block, from
 * which its builder and parser are made. Presence of singular fields is tracked in bitField0, and
 * getters for absent sub-messages return their type's default instance instead of null. Repeated
 * fields start out sharing the one list zmm.d0, which is why setEntry checks the list before it
 * writes. The method d dispatches on an operation number to create instances, builders, the field
 * table or the parser.
 */
package unnamed;

import java.util.List;

public final class ProtoRootMessage extends ugm {
    /**
     * Volatile so that the double-checked creation in d publishes a fully built parser to other
     * threads.
     */
    private static volatile pmm PARSER;
    private static final ProtoRootMessage DEFAULT_INSTANCE = new ProtoRootMessage();
    private int bitField0;
    private long message5_;
    private int number_;
    private boolean settings_;
    private RootDetails details_;
    private RootExtras extras_;
    private RootSection string6_;
    private RootAttachment attachment_;
    private RootInfo info_;
    private String firstText_ = "";
    private eim items_ = zmm.d0;
    /**
     * Initialised from items_, so items, entries, records, elements and parts all begin as the
     * same zmm.d0 object.
     */
    private eim entries_ = items_;
    private eim records_ = items_;
    private String secondText_ = "";
    private eim elements_ = items_;
    private eim parts_ = elements_;
    private String thirdText_ = "";
    private String fourthText_ = "";

    static {
        ugm.g(ProtoRootMessage.class, DEFAULT_INSTANCE);
    }

    public static void clearRecords(ProtoRootMessage message) {
        // Reassigns the field instead of clearing in place, so a list previously returned by
        // getRecordsList is not modified here.
        message.records_ = zmm.d0;
    }

    public static void setEntry(ProtoRootMessage message, int index, RootEntry entry) {
        eim entries = message.entries_;
        // The list is replaced by a mutable copy before its first change.
        if (!((bcm) entries).Z) {
            // The argument is twice the current size; for example, 3 entries give 6.
            message.entries_ = entries.l(entries.size() << 1);
        }
        message.entries_.set(index, entry);
    }

    public static ProtoRootMessageBuilder newBuilder() {
        return (ProtoRootMessageBuilder) DEFAULT_INSTANCE.i();
    }

    public static ProtoRootMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public eim getPartsList() {
        return this.parts_;
    }

    public eim getElementsList() {
        return this.elements_;
    }

    public eim getItemsList() {
        return this.items_;
    }

    /**
     * Presence bits: message5 uses 1, firstText uses 2, details uses 0x80 and string6 uses 0x200.
     */
    public boolean hasDetails() {
        return (this.bitField0 & 0x80) != 0;
    }

    public boolean hasFirstText() {
        return (this.bitField0 & 2) != 0;
    }

    public boolean hasString6() {
        return (this.bitField0 & 0x200) != 0;
    }

    public boolean hasMessage5() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public final Object d(int i) {
        // The operation number is 1-based and is mapped through the pkl.a array before a case is
        // chosen, so a number outside that array throws ArrayIndexOutOfBoundsException.
        switch (pkl.a[i - 1]) {
            case 1:
                return new ProtoRootMessage();
            case 2:
                return new ProtoRootMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                return new knm(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", RootItem.class, "", RootEntry.class, "", RootRecord.class,
                        "", "", "", RootElement.class, "", RootPart.class, "", "", "", "", "", "",
                        ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                pmm parser = PARSER;
                if (parser == null) {
                    // The second read under the class lock stops two racing threads from each
                    // creating and publishing a parser.
                    synchronized (ProtoRootMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new krk(17);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                // Any unmapped case calls ErrorLogger.unsupported and, if that returns, yields
                // null.
                ErrorLogger.unsupported();
                return null;
        }
    }

    public int getElementsCount() {
        return this.elements_.size();
    }

    public RootEntry getEntry(int index) {
        return (RootEntry) this.entries_.get(index);
    }

    public int getEntriesCount() {
        return this.entries_.size();
    }

    public long getMessage5() {
        return this.message5_;
    }

    public RootDetails getDetails() {
        RootDetails details = this.details_;
        // Never returns null: an unset sub-message reads as the RootDetails default instance.
        return details == null ? RootDetails.getDefaultInstance() : details;
    }

    public RootSection getString6() {
        RootSection section = this.string6_;
        return section == null ? RootSection.getDefaultInstance() : section;
    }

    public String getFirstText() {
        return this.firstText_;
    }

    public String getThirdText() {
        return this.thirdText_;
    }

    public List getRecordsList() {
        return this.records_;
    }
}
