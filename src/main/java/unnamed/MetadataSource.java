/*
 * A data source that also exposes a FeedCallbacks result source.
 */
package unnamed;

public interface MetadataSource extends DataSource, ResultProvider {
    FeedCallbacks getResultSource();
}
