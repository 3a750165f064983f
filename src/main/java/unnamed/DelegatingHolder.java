/*
 * SourcedHolder that keeps a classifier reference and returns it from source().
 */
package unnamed;

public final class DelegatingHolder extends SourcedHolder {
    public final KClassifierRef source;

    public DelegatingHolder(KClassifierRef source, ScopeDescriptor scope, HolderConfig config, LimitConstants limits) {
        super(scope, config, limits);
        // getClass() throws NullPointerException on a null source or scope, so the field is never
        // set to null.
        source.getClass();
        scope.getClass();
        this.source = source;
    }

    @Override
    public final KClassifierRef source() {
        return this.source;
    }
}
