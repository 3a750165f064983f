/*
 * Adapts Drawable.Callback to one of two targets chosen by kind. With 0, each callback is
 * forwarded to the matching self-method of a WrapperDrawable. With any other value the target is a
 * DrawableStatePainter: invalidation updates the painter's tick and size states, and scheduling
 * goes through the Handler held by DrawablePainters.mainHandler.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class DrawableCallbackAdapter implements Drawable.Callback {
    public final int kind;
    public final Object target;

    public DrawableCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        int i = this.kind;
        if (i == 0) {
            ((WrapperDrawable) this.target).invalidateSelf();
        } else {
            // getClass() only serves to throw NullPointerException when the drawable is null.
            drawable.getClass();
            DrawableStatePainter painter = (DrawableStatePainter) this.target;
            MutableState frameCount = painter.invalidateTick;
            // The tick is incremented so readers of that state see a new value on each
            // invalidation.
            Integer next = ((Number) ((MutableValue) frameCount).getValue()).intValue() + 1;
            ((MutableValue) frameCount).setValue(next);
            Drawable e0 = painter.drawable;
            LazyValue handler = DrawablePainters.mainHandler;
            // A negative intrinsic dimension means the drawable reports no intrinsic size, so a
            // fixed packed constant is stored instead of a measured size.
            long intrinsicSize = e0.getIntrinsicWidth() >= 0 && e0.getIntrinsicHeight() >= 0
                    ? CameraFactory.size(e0.getIntrinsicWidth(), e0.getIntrinsicHeight())
                    : 9205357640488583168L;
            MutableState sizeState = painter.drawableSize;
            Dimension dimension = new Dimension(intrinsicSize);
            ((MutableValue) sizeState).setValue(dimension);
        }
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        int i = this.kind;
        if (i == 0) {
            ((WrapperDrawable) this.target).scheduleSelf(runnable, j);
        } else {
            // Null checks on both arguments; the when time goes to postAtTime unchanged, as both
            // use the uptime clock.
            drawable.getClass();
            runnable.getClass();
            ((Handler) DrawablePainters.mainHandler.getValue()).postAtTime(runnable, j);
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        int i = this.kind;
        if (i == 0) {
            ((WrapperDrawable) this.target).unscheduleSelf(runnable);
        } else {
            drawable.getClass();
            runnable.getClass();
            ((Handler) DrawablePainters.mainHandler.getValue()).removeCallbacks(runnable);
        }
    }
}
