package unnamed;

/** A post's author as EventTracker2 logs it in the event meta: name and id. */
public final class AuthorInfo {
    public final String name;
    public final String id;

    public AuthorInfo(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
