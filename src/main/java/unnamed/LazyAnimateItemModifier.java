/*
 * Builds an item-animation modifier element from three spring specs and appends it to the given
 * modifier.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;

import java.util.Map;

public final class LazyAnimateItemModifier {
    public ListStateHolder placementSpec;
    public ListStateHolder offsetSpec;

    public static UiModifier animateItem(LazyAnimateItemModifier lazyAnimateItemModifier, UiModifier modifier, int mask) {
        // Mask bit 1 enables the fade-in spring and bit 4 the fade-out spring. A cleared bit
        // passes null for that slot, while the placement spring is always built.
        SpringAnimationSpec fadeInSpec = (mask & 1) != 0 ? MenuComposables.spring(0.0F, 400.0F, (Offset2)null, 5) : null;

        Map thresholds = VisibilityThresholds.thresholds;
        SpringAnimationSpec placementSpec = MenuComposables.spring(0.0F, 400.0F, new Offset2(4294967297L), 1);
        SpringAnimationSpec fadeOutSpec = (mask & 4) != 0 ? MenuComposables.spring(0.0F, 400.0F, (Offset2)null, 5) : null;

        lazyAnimateItemModifier.getClass();
        return modifier.then(new LazyLayoutAnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec));
    }
}
