package unnamed;

/** The mini editor on any other post (the normal hint). */
public final class NormalReplyMode implements EditorMode {
    public static final NormalReplyMode INSTANCE = new NormalReplyMode();

    private NormalReplyMode() {
    }
}
