package unnamed;

/** A draft of a new post (not a reply). */
public final class PostAuthor extends DraftAuthor {
    public static final PostAuthor INSTANCE = new PostAuthor();

    private PostAuthor() {
    }
}
