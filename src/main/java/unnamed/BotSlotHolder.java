/*
 * Holds one shared instance of itself and one shared ItemComparator, both created when the class
 * loads.
 */
package unnamed;

public final class BotSlotHolder {
    public static final BotSlotHolder INSTANCE = new BotSlotHolder();
    public static final ItemComparator itemComparator = new ItemComparator();
}
