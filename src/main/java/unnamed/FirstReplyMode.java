package unnamed;

/** The mini editor on a post without comments yet (the first-reply hint). */
public final class FirstReplyMode implements EditorMode {
    public static final FirstReplyMode INSTANCE = new FirstReplyMode();

    private FirstReplyMode() {
    }
}
