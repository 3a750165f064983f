/*
 * Interface for types that can return their FeedMeta source.
 */
package unnamed;

public interface SourceProvider {
    FeedMeta getSource();
}
