/*
 * Declares lookups from a resource name to an int identifier in a Context, one with an
 * allowDefault flag and one without.
 */
package unnamed;

import android.content.Context;

public interface ResourceIdResolver {
    int getIdentifier(Context context, String name, boolean allowDefault);

    int getIdentifierOrDefault(Context context, String name);
}
