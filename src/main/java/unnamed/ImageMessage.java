/*
 * Lite message holding media info, thumbnail info, a flag and a name, with field presence tracked
 * in bitField0. Generic runtime requests arrive through dynamicMethod, which returns, per
 * operation, a new instance, the shared default, schema info or a lazily built parser. The getters
 * for the two sub-messages never return null, falling back to each type's default instance.
 */
package unnamed;

public final class ImageMessage extends LiteMessage {

    private static volatile MessageParser PARSER;

    private static final ImageMessage DEFAULT_INSTANCE;

    /**
     * Presence bits 1, 2, 4 and 8 are tested by the has methods; setName sets 8.
     */
    private int bitField0;
    private MediaInfoMessage mediaInfo;
    private boolean flag;
    private ThumbnailInfoMessage thumbnailInfo;

    static {
        DEFAULT_INSTANCE = new ImageMessage();
        LiteMessage.registerDefaultInstance(ImageMessage.class, DEFAULT_INSTANCE);
    }

    private String name = "";


    /**
     * Marks bit 8 along with the store, so hasField8 turns true even if str matches the starting
     * value.
     */
    public static void setName(ImageMessage message, String str) {
        message.bitField0 |= 8;
        message.name = str;
    }

    public static ImageMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // i is 1-based and indexes ORDINALS at i - 1, so 0, or a value past the table's length,
        // throws ArrayIndexOutOfBoundsException; ordinals without a case go to ErrorLogger.fail.
        switch (MethodSwitchMap.ORDINALS[i - 1]) {
            case 1:
                return new ImageMessage();

            case 2:
                return new DelegatingCallbackAdapter(DEFAULT_INSTANCE);

            case 3:
                return new MessageSchemaInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", ""}
                );

            case 4:
                return DEFAULT_INSTANCE;

            case 5:
                // Reads the volatile field once into a local, then rechecks under the lock, so
                // concurrent first callers build only one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Lazily created once, guarded by the class lock.
                    synchronized (ImageMessage.class) {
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

    public final ThumbnailInfoMessage getThumbnailInfo() {
        ThumbnailInfoMessage info = this.thumbnailInfo;
        return info == null ? ThumbnailInfoMessage.getDefaultInstance() : info;
    }

    public final boolean hasField1() {
        return (this.bitField0 & 1) != 0;
    }

    public final MediaInfoMessage getMediaInfo() {
        MediaInfoMessage info = this.mediaInfo;
        return info == null ? MediaInfoMessage.getDefaultInstance() : info;
    }

    public final boolean hasField2() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasField4() {
        return (this.bitField0 & 4) != 0;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasField8() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean isFlag() {
        return this.flag;
    }

}
