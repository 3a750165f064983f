/*
 * Adapts a ManagedResource to AutoCloseable so try-with-resources can close it, and close simply
 * forwards to the resource.
 */
package unnamed;

public final class CloseableWrapper implements AutoCloseable {
    public final ManagedResource resource;

    public CloseableWrapper(final ManagedResource resource) {
        this.resource = resource;
    }

    @Override
    public void close() {
        this.resource.close();
    }
}
