/*
 * Holds nine fixed int arrays of resource IDs, each filled once by the static initializer when the
 * class is first used. The class is abstract and has no instance members, so the arrays are only
 * reached through static access.
 */
package unnamed;

public abstract class AttrResourceIds {
  public static final int[] CLUSTERED_ATTRS, FRAMEWORK_PAIR_EXTENDED_ATTRS, SINGLE_ATTR, FRAMEWORK_PAIR_ATTRS, FRAMEWORK_LED_ATTRS;
  public static final int[] FRAMEWORK_TRIPLE_ATTRS, SHORT_APP_ATTRS, LONG_APP_ATTRS, WIDE_APP_ATTRS;
    
  static {
    // Every array keeps its IDs in ascending order, so inserting a new ID shifts the position of
    // each ID after it.
    CLUSTERED_ATTRS = new int[]{
        2130968803, 2130968988,
        2130968989, 2130968990,
        2130969308
    };
    
    // Starts with the same two IDs that make up FRAMEWORK_PAIR_ATTRS and begin
    // FRAMEWORK_TRIPLE_ATTRS, so these three lists share a prefix.
    FRAMEWORK_PAIR_EXTENDED_ATTRS = new int[]{
        16843093,
        16843097, 2130969212,
        2130969728, 2130969748,
        2130969969, 2130969970, 2130970226,
        2130970227
    };
    
    SINGLE_ATTR = new int[]{2130970129};
    FRAMEWORK_PAIR_ATTRS = new int[]{
        16843093, 16843097
    };
    
    FRAMEWORK_LED_ATTRS = new int[]{
        16843242, 2130969131,
        2130969157, 2130969626, 2130969955,
        2130970232
    };
    
    FRAMEWORK_TRIPLE_ATTRS = new int[]{
        16843093,
        16843097, 16843161
    };
    
    // 2130969131 appears here and also in FRAMEWORK_LED_ATTRS, LONG_APP_ATTRS and WIDE_APP_ATTRS,
    // but each list is a separate array, so changing one leaves the others untouched.
    SHORT_APP_ATTRS = new int[]{
        2130968805, 2130969131, 2130969213,
        2130969969, 2130969970
    };
    
    LONG_APP_ATTRS = new int[]{
        2130968981, 2130969131, 2130969157,
        2130969365, 2130969609,
        2130969625, 2130969955, 2130969969,
        2130969970
    };
    
    WIDE_APP_ATTRS = new int[]{
        2130968805, 2130968851,
        2130969131, 2130969157,
        2130969213, 2130969365,
        2130969613, 2130970232,
        2130970234
    };
  }
}
