/*
 * Loading the class runs the static block once: it sets DEFAULT_FLAGS to zero and calls into
 * ImmutableItems and radix-36 Integer.toString.
 */
package unnamed;

public abstract class TrackConstants {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        ItemCursor emptyCursor = ImmutableItems.EMPTY_CURSOR;
        ImmutableItems.of(TrackDefaults.DEFAULT);
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }
}
