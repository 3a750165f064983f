/*
 * Contract for registering a source, unregistering it, and obtaining a SourceView from two
 * integers.
 */
package unnamed;

public interface ViewDataSource {
    public static final BookmarkFragmentFactory DEFAULT = new BookmarkFragmentFactory();

    void register(SourceRegistration registration);

    void unregister();

    SourceView obtainView(int i, int i2);
}
