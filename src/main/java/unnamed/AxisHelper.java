/*
 * Maps axis-neutral layout queries onto one axis of a RecyclerView.LayoutManager: an orientation
 * of 0 answers with horizontal values, and every other value answers with vertical ones. Every
 * method switches on the same field, so one instance always reports a single axis, while the
 * "InOther" methods report the cross axis. The decorated start, end and size add the child's
 * margins on top of the manager's decorated bounds. The transformed methods write into the
 * inherited tmpRect, so each call overwrites the rectangle the previous call filled.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class AxisHelper extends AxisHelperBase {
    /**
     * Set once in the constructor; only 0 selects the horizontal axis, because every switch sends
     * any other value, 1 included, to its default branch.
     */
    public final int orientation;

    public AxisHelper(RecyclerView.LayoutManager layoutManager, int i) {
        super(layoutManager);
        this.orientation = i;
    }

    /**
     * Takes the far edge with its decoration and adds the trailing margin, for example a decorated
     * right of 200 and a right margin of 8 give 208; the cast throws ClassCastException if the
     * child's layout params are not RecyclerLayoutParams.
     */
    @Override
    public final int getDecoratedEnd(View view) {
        switch (this.orientation) {
            case 0:
                RecyclerLayoutParams recyclerLayoutParams = (RecyclerLayoutParams) view.getLayoutParams();
                return this.layoutManager.getDecoratedRight(view) + ((ViewGroup.MarginLayoutParams) recyclerLayoutParams).rightMargin;
            default:
                RecyclerLayoutParams recyclerLayoutParams2 = (RecyclerLayoutParams) view.getLayoutParams();
                return this.layoutManager.getDecoratedBottom(view) + ((ViewGroup.MarginLayoutParams) recyclerLayoutParams2).bottomMargin;
        }
    }

    /**
     * Measured size plus both margins on the main axis, for example a decorated measured width of
     * 100 with margins of 4 and 6 gives 110.
     */
    @Override
    public final int getDecoratedMeasurement(View view) {
        switch (this.orientation) {
            case 0:
                RecyclerLayoutParams recyclerLayoutParams = (RecyclerLayoutParams) view.getLayoutParams();
                return this.layoutManager.getDecoratedMeasuredWidth(view) + ((ViewGroup.MarginLayoutParams) recyclerLayoutParams).leftMargin + ((ViewGroup.MarginLayoutParams) recyclerLayoutParams).rightMargin;
            default:
                RecyclerLayoutParams recyclerLayoutParams2 = (RecyclerLayoutParams) view.getLayoutParams();
                return this.layoutManager.getDecoratedMeasuredHeight(view) + ((ViewGroup.MarginLayoutParams) recyclerLayoutParams2).topMargin + ((ViewGroup.MarginLayoutParams) recyclerLayoutParams2).bottomMargin;
        }
    }

    /**
     * Same sum as getDecoratedMeasurement but across the other axis, so a horizontal helper
     * returns height plus top and bottom margins.
     */
    @Override
    public final int getDecoratedMeasurementInOther(View view) {
        switch (this.orientation) {
            case 0:
                RecyclerLayoutParams recyclerLayoutParams = (RecyclerLayoutParams) view.getLayoutParams();
                return this.layoutManager.getDecoratedMeasuredHeight(view) + ((ViewGroup.MarginLayoutParams) recyclerLayoutParams).topMargin + ((ViewGroup.MarginLayoutParams) recyclerLayoutParams).bottomMargin;
            default:
                RecyclerLayoutParams recyclerLayoutParams2 = (RecyclerLayoutParams) view.getLayoutParams();
                return this.layoutManager.getDecoratedMeasuredWidth(view) + ((ViewGroup.MarginLayoutParams) recyclerLayoutParams2).leftMargin + ((ViewGroup.MarginLayoutParams) recyclerLayoutParams2).rightMargin;
        }
    }

    /**
     * Subtracts the leading margin, so a decorated left of 50 with a left margin of 4 gives 46;
     * together with getDecoratedEnd this spans the child's full outer box.
     */
    @Override
    public final int getDecoratedStart(View view) {
        switch (this.orientation) {
            case 0:
                RecyclerLayoutParams recyclerLayoutParams = (RecyclerLayoutParams) view.getLayoutParams();
                return this.layoutManager.getDecoratedLeft(view) - ((ViewGroup.MarginLayoutParams) recyclerLayoutParams).leftMargin;
            default:
                RecyclerLayoutParams recyclerLayoutParams2 = (RecyclerLayoutParams) view.getLayoutParams();
                return this.layoutManager.getDecoratedTop(view) - ((ViewGroup.MarginLayoutParams) recyclerLayoutParams2).topMargin;
        }
    }

    /**
     * Full width or height of the manager, padding not removed.
     */
    @Override
    public final int getEnd() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getWidth();
            default:
                return this.layoutManager.getHeight();
        }
    }

    /**
     * Last usable coordinate inside the padding, for example a width of 1080 with right padding of
     * 16 gives 1064.
     */
    @Override
    public final int getEndAfterPadding() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getWidth() - this.layoutManager.getPaddingRight();
            default:
                return this.layoutManager.getHeight() - this.layoutManager.getPaddingBottom();
        }
    }

    @Override
    public final int getEndPadding() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getPaddingRight();
            default:
                return this.layoutManager.getPaddingBottom();
        }
    }

    /**
     * Measure-spec mode for the main axis; getModeInOther gives the cross axis.
     */
    @Override
    public final int getMode() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getWidthMode();
            default:
                return this.layoutManager.getHeightMode();
        }
    }

    @Override
    public final int getModeInOther() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getHeightMode();
            default:
                return this.layoutManager.getWidthMode();
        }
    }

    /**
     * First usable coordinate inside the padding, the counterpart of getEndAfterPadding.
     */
    @Override
    public final int getStartAfterPadding() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getPaddingLeft();
            default:
                return this.layoutManager.getPaddingTop();
        }
    }

    /**
     * Space between both paddings, for example 1080 - 16 - 16 = 1048; the result turns negative
     * when the padding exceeds the size.
     */
    @Override
    public final int getTotalSpace() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getWidth() - this.layoutManager.getPaddingLeft() - this.layoutManager.getPaddingRight();
            default:
                return this.layoutManager.getHeight() - this.layoutManager.getPaddingTop() - this.layoutManager.getPaddingBottom();
        }
    }

    /**
     * Uses the bounding box after the view's transform with decorations included (the true
     * argument), and unlike getDecoratedEnd it adds no margins.
     */
    @Override
    public final int getTransformedEndWithDecoration(View view) {
        switch (this.orientation) {
            case 0:
                this.layoutManager.getTransformedBoundingBox(view, true, this.tmpRect);
                return this.tmpRect.right;
            default:
                this.layoutManager.getTransformedBoundingBox(view, true, this.tmpRect);
                return this.tmpRect.bottom;
        }
    }

    @Override
    public final int getTransformedStartWithDecoration(View view) {
        switch (this.orientation) {
            case 0:
                this.layoutManager.getTransformedBoundingBox(view, true, this.tmpRect);
                return this.tmpRect.left;
            default:
                this.layoutManager.getTransformedBoundingBox(view, true, this.tmpRect);
                return this.tmpRect.top;
        }
    }

    /**
     * Shifts every child along the main axis by i pixels; the sign of i sets the direction.
     */
    @Override
    public final void offsetChildren(int i) {
        switch (this.orientation) {
            case 0:
                this.layoutManager.offsetChildrenHorizontal(i);
                return;
            default:
                this.layoutManager.offsetChildrenVertical(i);
                return;
        }
    }
}
