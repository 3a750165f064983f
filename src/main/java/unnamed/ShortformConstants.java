/*
 * Shared constant list of two tab identifier strings.
 */
package unnamed;

import java.util.List;

public final class ShortformConstants {
    public static final ShortformConstants INSTANCE = new ShortformConstants();
    public static final List tabIds = CollectionUtils.listOf(new String[]{"shorts", "shortform_recommend"});
}
