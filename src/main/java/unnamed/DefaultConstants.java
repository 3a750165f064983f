package unnamed;

/**
 * Loading this class also initializes DefaultsRegistry; INITIAL_INDEX is always 0.
 */
public abstract class DefaultConstants {

    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
        // Reading the instance forces the registry's class initialization.
        DefaultsRegistry instance = DefaultsRegistry.INSTANCE;
    }
}
