/*
 * A value holder for a fixed blur description: equality, hash and text form all ignore the stored
 * effect and reflect constant radii of 30 and clamp edges.
 */
package unnamed;

import android.graphics.RenderEffect;

public final class BlurEffectWrapper
{
    public RenderEffect renderEffect;
    
    @Override
    public final boolean equals(final Object o) {
        // Any two instances compare equal, since renderEffect is never consulted.
        return this == o || o instanceof BlurEffectWrapper;
    }
    
    @Override
    public final int hashCode() {
        final int e = HashUtils.combineFloat(30.0f, Float.hashCode(30.0f) * 31, 31);
        return Integer.hashCode(0) + e;
    }
    
    @Override
    public final String toString() {
        return "BlurEffect(renderEffect=null, radiusX=30.0, radiusY=30.0, edgeTreatment=Clamp)";
    }
}
