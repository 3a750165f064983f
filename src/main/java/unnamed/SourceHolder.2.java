/*
 * Keeps a single source reference in a final field set once at construction.
 */
package unnamed;

public final class SourceHolder {
    public final Source delegate;

    public SourceHolder(Source source) {
        this.delegate = source;
    }
}
