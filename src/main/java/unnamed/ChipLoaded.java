package unnamed;

/** The profile or a list is loaded (ChipState). */
public final class ChipLoaded implements ChipState {
    public static final ChipLoaded INSTANCE = new ChipLoaded();

    private ChipLoaded() {
    }
}
