/*
 * Factory that ignores its fragment argument and returns a new SourceValueProvider for the stored
 * request source, always with code 2.
 */
package unnamed;

public final class SourceFactory implements SlotFactory {

    public final RequestSource requestSource;

    public SourceFactory(RequestSource requestSource) {
        this.requestSource = requestSource;
    }

    @Override
    public final ValueProvider create(FragmentSubTabBinding someFragment) {
        return new SourceValueProvider(requestSource, 2);
    }
}
