/*
 * Constant list holding one Version, built from 1, 5, 1.
 */
package unnamed;

import java.util.List;

public abstract class VersionList {
   public static final List versions = CollectionUtils.listOf(new Version(1, 5, 1));
}
