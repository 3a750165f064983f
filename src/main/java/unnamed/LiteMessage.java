/*
 * Message type with two int fields, versionMajor and versionMinor, built on the y3m base class.
 * The static initializer creates the single default instance and registers it through y3m.k.
 * newBuilder, parseFrom and the dispatch method s all work from that instance, so it must exist
 * before any of them runs.
 */
package unnamed;

public final class LiteMessage extends y3m {
    private static volatile e5m parser;
    private static final LiteMessage defaultInstance;

    private int versionMajor;
    private int versionMinor;

    static {
        LiteMessage defaultInstance2 = new LiteMessage();
        defaultInstance = defaultInstance2;
        y3m.k(LiteMessage.class, defaultInstance2);
    }

    /**
     * Static helper that writes the field straight onto the given instance.
     */
    public static void setVersionMajor(LiteMessage message, int versionMajor) {
        message.versionMajor = versionMajor;
    }

    public static d0m newBuilder() {
        return (d0m) defaultInstance.g();
    }

    public static LiteMessage parseFrom(f3m input, r3m extensionRegistry) throws n4m {
        return (LiteMessage) y3m.o(defaultInstance, input, extensionRegistry);
    }

    @Override
    public final Object s(int i, y3m generatedMessage) {
        // Dispatches on sm4.C(i). The six handled cases return the byte 1, an i5m schema object, a
        // fresh empty message, a d0m builder, the default instance, or the shared parser. Any
        // other value runs throw null, which raises a NullPointerException.
        switch (sm4.C(i)) {
            case 0:
                return (byte) 1;
            case 2:
                return new i5m(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new LiteMessage();
            case 4:
                return new d0m(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                e5m iMsgParser = parser;
                // The parser is created lazily with double-checked locking on the class. The
                // volatile field makes it visible to other threads once stored.
                if (iMsgParser == null) {
                    synchronized (LiteMessage.class) {
                        iMsgParser = parser;
                        if (iMsgParser == null) {
                            iMsgParser = new x3m();
                            parser = iMsgParser;
                        }
                    }
                }
                return iMsgParser;
            default:
                throw null;
        }
    }


    public final int getVersionMajor() {
        return this.versionMajor;
    }

    public final int getVersionMinor() {
        return this.versionMinor;
    }

}
