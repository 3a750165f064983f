package unnamed;

/** Loading failed for want of a network (ChipState). */
public final class ChipNetworkError implements ChipState {
    public static final ChipNetworkError INSTANCE = new ChipNetworkError();

    private ChipNetworkError() {
    }
}
