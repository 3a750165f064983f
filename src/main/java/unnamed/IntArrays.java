package unnamed;

public abstract class IntArrays {
    /**
     * A static, final, empty array
     */
    public static final int[] EMPTY_INTS;

    static {
        new CapacityHolder(0);
        // A zero-length array has no elements to modify, so it can be shared by all users.
        EMPTY_INTS = new int[0];
    }
}
