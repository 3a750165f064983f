package unnamed;

/** The profile or a list is loading (ChipState). */
public final class ChipEmpty implements ChipState {
    public static final ChipEmpty INSTANCE = new ChipEmpty();

    private ChipEmpty() {
    }
}
