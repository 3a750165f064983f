/*
 * Supplies the tracker of the SessionComponents obtained from the wrapped provider, fetching it
 * anew on each call.
 */
package unnamed;

public final class DescriptorAdapter implements Marker3 {

    public final ScopedProvider source;

    public DescriptorAdapter(ScopedProvider source) {
        this.source = source;
    }

    @Override
    public final SessionTracker provideValue() {
        return ((SessionComponents) this.source.provideValue()).tracker;
    }
}
