/*
 * Margin layout params for list children that add per-child decoration insets, a dirty flag for
 * those insets, an invalid-view flag and a view holder reference. Every constructor starts with
 * fresh empty insets, marked dirty and not invalid.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams
{
    /**
     * Each instance gets its own Rect, so insets are never shared between children.
     */
    public final Rect decorInsets;
    public boolean insetsDirty;
    public boolean isViewInvalid;
    public androidx.recyclerview.widget.q viewHolder;

    public RecyclerLayoutParams(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.decorInsets = new Rect();
        this.insetsDirty = true;
        this.isViewInvalid = false;
    }

    public RecyclerLayoutParams(int width, int height)
    {
        super(width, height);
        this.decorInsets = new Rect();
        this.insetsDirty = true;
        this.isViewInvalid = false;
    }

    /**
     * Goes through the plain LayoutParams constructor, so only width and height are copied;
     * margins and insets are not.
     */
    public RecyclerLayoutParams(RecyclerLayoutParams source)
    {
        super((ViewGroup.LayoutParams) source);
        this.decorInsets = new Rect();
        this.insetsDirty = true;
        this.isViewInvalid = false;
    }

    public RecyclerLayoutParams(ViewGroup.LayoutParams source)
    {
        super(source);
        this.decorInsets = new Rect();
        this.insetsDirty = true;
        this.isViewInvalid = false;
    }

    /**
     * The MarginLayoutParams constructor copies width, height and margins, but the insets still
     * start empty.
     */
    public RecyclerLayoutParams(ViewGroup.MarginLayoutParams source)
    {
        super(source);
        this.decorInsets = new Rect();
        this.insetsDirty = true;
        this.isViewInvalid = false;
    }
}
