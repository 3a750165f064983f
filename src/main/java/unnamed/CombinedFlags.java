/*
 * Singleton NamedItem whose kind is computed once in the static block from the NamedItemFlags
 * masks and returned unchanged by kind().
 */
package unnamed;

public final class CombinedFlags extends NamedItem {
    public static final CombinedFlags INSTANCE = new CombinedFlags();
    public static final int kind;

    static {
        NamedItemFlagsCompanion companion = NamedItemFlags.Companion;
        // The getClass calls on the companion only null-check it, and the masks themselves are
        // read as static fields. For example, base 0b1111 with excluded masks 0b0001 and 0b0100
        // gives 0b1010.
        companion.getClass();
        int baseMask = NamedItemFlags.baseMask;
        companion.getClass();
        int firstExcludedMask = NamedItemFlags.firstExcludedMask;
        companion.getClass();
        // Base mask with both excluded masks cleared.
        kind = ~(NamedItemFlags.secondExcludedMask | firstExcludedMask) & baseMask;
    }

    @Override
    public final int kind() {
        return kind;
    }
}
