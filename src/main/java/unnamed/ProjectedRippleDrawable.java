package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

/**
 * Ripple drawable that reports itself as projected only while the dirty bounds of an
 * unbounded ripple are being computed.
 */
public final class ProjectedRippleDrawable extends RippleDrawable {
    public final boolean bounded;
    public boolean projected;
    public Integer maxRadius;
    public Color2 pendingRipple;

    public ProjectedRippleDrawable(boolean bounded) {
        // Black is the ripple color. A bounded ripple gets a white mask filling its bounds; an
        // unbounded one gets no mask and no content.
        super(ColorStateList.valueOf(Color.BLACK), null, bounded ? new ColorDrawable(Color.WHITE) : null);

        this.bounded = bounded;
    }

    @Override
    public Rect getDirtyBounds() {
        // projected is true only while super.getDirtyBounds() runs for an unbounded ripple.
        // isProjected() reports false at every other time.
        if (!this.bounded) this.projected = true;

        Rect dirty = super.getDirtyBounds();
        // Reset regardless of bounded, so the flag never outlives this call on a normal return.
        this.projected = false;

        return dirty;
    }

    @Override
    public boolean isProjected() {
        return this.projected;
    }
}
