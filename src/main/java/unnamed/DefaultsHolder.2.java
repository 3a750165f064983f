package unnamed;

public abstract class DefaultsHolder {
    /**
     * Assigned in the static block, so reads run that block.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Forces the shared instance to initialize together with this class.
        SharedInstance value = (SharedInstance) SharedInstances.lazyInstance.getValue();
    }
}
