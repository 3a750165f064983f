package unnamed;

/** The mini editor on the user's own post (its own hint). */
public final class MyReplyMode implements EditorMode {
    public static final MyReplyMode INSTANCE = new MyReplyMode();

    private MyReplyMode() {
    }
}
