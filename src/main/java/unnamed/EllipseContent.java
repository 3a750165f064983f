/*
 * Builds and caches an ellipse Path from an animated size and position for a SceneDrawable. A
 * value change marks the cache stale and invalidates the drawable, and the next getPath call
 * rebuilds the path. The finished path goes to pathPool.applyTransforms, whose items are the trims
 * that setContents collected.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class EllipseContent implements PathSource, ValueChangeListener, ContentElement
{
    public final SceneDrawable drawable;
    public final PointAnimation size;
    public final o01 position;
    public final SwitchingDelegate pathPool;
    public final Path path;
    /**
     * False until getPath builds the path; onValuesChanged sets it false again.
     */
    public boolean isPathValid;
    public final EllipseShape shape;

    public EllipseContent(final SceneDrawable drawable, final AnimationLayer layer, final EllipseShape shape) {
        this.path = new Path();
        this.pathPool = new SwitchingDelegate(8);
        this.drawable = drawable;
        // Both animations are added to the layer and handed this object through a.
        this.size = (PointAnimation)shape.size.createAnimation();
        this.position = shape.position.createAnimation();
        this.shape = shape;
        layer.addAnimation(this.size);
        layer.addAnimation(this.position);
        this.size.a(this);
        this.position.a(this);
    }

    @Override
    public final void onValuesChanged() {
        this.isPathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(final List list, final List list2) {
        for (int i = 0; i < list.size(); ++i) {
            final ContentElement element = (ContentElement)list.get(i);
            if (element instanceof TrimContent) {
                final TrimContent trim = (TrimContent)element;
                // Only trims of type 1 are kept, and each gets this object as a listener; all
                // other contents are ignored.
                if (trim.type == 1) {
                    ((ArrayList)this.pathPool.items).add(trim);
                    trim.addListener(this);
                }
            }
        }
    }

    @Override
    public final Path getPath() {
        if (this.isPathValid) {
            return this.path;
        }
        this.path.reset();
        final EllipseShape shape = this.shape;
        // A hidden shape yields an empty path that is still marked valid, so it is not rebuilt
        // until a value changes.
        if (shape.hidden) {
            this.isPathValid = true;
            return this.path;
        }
        final PointF pointFValue = (PointF)this.size.d();
        final float n = pointFValue.x / 2.0f;
        // Half of each size component gives the radii: a size of 100 by 60 gives radii 50 and 30
        // and control offsets of about 27.6 and 16.6.
        final float n2 = pointFValue.y / 2.0f;
        // control point offset for approximating a quarter ellipse with a cubic curve
        final float n3 = 0.55228f * n;
        final float n4 = 0.55228f * n2;
        this.path.reset();
        // Both branches start at the top point (0, -ry) and close the loop with four quarter
        // curves; the reversed branch goes left first and the other goes right first, so their
        // winding directions are opposite.
        if (shape.reversed) {
            this.path.moveTo(0.0f, -n2);
            this.path.cubicTo(0.0f - n3, -n2, -n, 0.0f - n4, -n, 0.0f);
            this.path.cubicTo(-n, 0.0f + n4, 0.0f - n3, n2, 0.0f, n2);
            this.path.cubicTo(0.0f + n3, n2, n, 0.0f + n4, n, 0.0f);
            this.path.cubicTo(n, 0.0f - n4, 0.0f + n3, -n2, 0.0f, -n2);
        }
        else {
            this.path.moveTo(0.0f, -n2);
            this.path.cubicTo(0.0f + n3, -n2, n, 0.0f - n4, n, 0.0f);
            this.path.cubicTo(n, 0.0f + n4, 0.0f + n3, n2, 0.0f, n2);
            this.path.cubicTo(0.0f - n3, n2, -n, 0.0f + n4, -n, 0.0f);
            this.path.cubicTo(-n, 0.0f - n4, 0.0f - n3, -n2, 0.0f, -n2);
        }
        final PointF pointFValue2 = (PointF)this.position.d();
        // The ellipse is built around the origin and then moved to the animated position.
        this.path.offset(pointFValue2.x, pointFValue2.y);
        this.path.close();
        this.pathPool.applyTransforms(this.path);
        this.isPathValid = true;
        return this.path;
    }
}
