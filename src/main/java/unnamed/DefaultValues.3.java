package unnamed;

/**
 * DEFAULT_INDEX is 0. Class loading also builds one DefaultMarker, which is discarded.
 */
public abstract class DefaultValues {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new DefaultMarker(0);
    }
}
