/*
 * Two helpers that each chain one element onto the given modifier through then: a drag-scroll
 * element built from the Modifier3 and the callback, and a required-size element built from the
 * two floats and the alignment.
 */
package net.daum.android.daum.core.ui.compose.modifier;

import unnamed.Alignment2D;
import unnamed.Function0;
import unnamed.Modifier2;
import unnamed.Modifier3;

public abstract class ModifierExtensions {
    public static final Modifier2 onDragScroll(Modifier2 modifier2, Modifier3 modifier3, Function0 function0) {
        return modifier2.then(new OnDragScrollElement(modifier3, function0));
    }

    public static final Modifier2 requiredSize(Modifier2 modifier2, float f, float f2, Alignment2D alignment2D) {
        return modifier2.then(new RequiredSizeModifier(f, f2, alignment2D));
    }
}
