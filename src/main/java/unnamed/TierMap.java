/*
 * Builds a map once, when the class loads, from five API_DEFAULT keys to tiers. Two keys map to
 * tier 0, two to tier 1 and one to tier 2.
 */
package unnamed;

public abstract class TierMap {

    public static final ImmutableMapBuilder TIERS;

    static {
        ImmutableMapBuilder builder = new ImmutableMapBuilder();
        builder.put(TierZeroKey.API_DEFAULT, 0);
        builder.put(TierZeroAltKey.API_DEFAULT, 0);
        builder.put(TierOneKey.API_DEFAULT, 1);
        builder.put(TierOneAltKey.API_DEFAULT, 1);
        builder.put(TierTwoKey.API_DEFAULT, 2);
        TIERS = builder.build();
    }
}
