package unnamed;

/**
 * A community post as EventTracker2 and TrackerLaunchBlock log it: its id, its parent post and depth
 * (a reply's place in a thread, as PostUiModel holds them), its url, its author, its tiara model and
 * its topic's name. No file holds this model; it is written from those two files' reads only (other
 * files read further members of a post under this name).
 */
public final class CommunityPost {
    public final String id;
    public final String parentId;
    public final Integer depth;
    public final String url;
    public final AuthorInfo author;
    public final CommunityTiaraModel content;
    private final String topicName;

    public CommunityPost(String id, String parentId, Integer depth, String url, AuthorInfo author, CommunityTiaraModel content,
            String topicName) {
        this.id = id;
        this.parentId = parentId;
        this.depth = depth;
        this.url = url;
        this.author = author;
        this.content = content;
        this.topicName = topicName;
    }

    public String getTopicName() {
        return this.topicName;
    }
}
