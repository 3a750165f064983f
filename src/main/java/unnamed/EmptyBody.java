package unnamed;

/** A draft with no attachment (stored as "none"). */
public final class EmptyBody extends DraftAttachment {
    public static final EmptyBody INSTANCE = new EmptyBody();

    private EmptyBody() {
    }
}
