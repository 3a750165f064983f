package unnamed;

/**
 * A community post as EventTracker2 logs it: its id, its url, its author and its tiara model. No
 * file holds this model; it is written from EventTracker2's reads only (other files read further
 * members of a post under this name).
 */
public final class CommunityPost {
    public final String id;
    public final String url;
    public final AuthorInfo author;
    public final CommunityTiaraModel content;

    public CommunityPost(String id, String url, AuthorInfo author, CommunityTiaraModel content) {
        this.id = id;
        this.url = url;
        this.author = author;
        this.content = content;
    }
}
