/*
 * Text pair marked for serialization that adds a nullable error code, which both constructors
 * leave null.
 */
package unnamed;

@WithSerializer
public final class ServerMessage extends TextPair {
    public static final ServerMessageCompanion Companion = new ServerMessageCompanion();
    public Integer errorCode;

    public ServerMessage(int i, String str, String str2) {
        super(i, str, str2);
    }

    public ServerMessage() {
    }
}
