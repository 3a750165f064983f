/*
 * Holds the key for a magnifier's root position. It also offers a factory that wraps two callbacks
 * into a Compose MagnifierElement, using a default value taken from BookmarkFragmentFactory.
 */
package unnamed;

import androidx.compose.foundation.MagnifierElement;

public abstract class MagnifierModifiers {
    public static final ConfigKey MagnifierPositionInRootKey = new ConfigKey("MagnifierPositionInRoot");

    public static Modifier2 createMagnifierElement(Function1 function1, Function1 function12) {
        return new MagnifierElement(function1, function12, BookmarkFragmentFactory.magnifierDefault);
    }
}
