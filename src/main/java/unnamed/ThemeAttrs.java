/*
 * Exposes a two-entry int array, IDS, as a static constant.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] IDS = {2130969354, 2130969841};
}
