/*
 * Draws list chrome for a RecyclerView: a thin line along the parent's bottom edge, and a divider
 * in the gap above each row after the first. getItemOffsets reserves that gap by pushing every
 * non-first adapter row down by dividerHeight. onDraw paints into the same gap before the rows are
 * drawn, so both must use the same height. All sizes and colors are read once, in the constructor,
 * from resources.
 */
package net.daum.android.daum.search;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.daum.R;

public class SearchItemDecoration extends RecyclerView.ItemDecoration {

    private int topLineHeight;
    private int bottomLineHeight;
    private int dividerHeight;
    private int dividerLeftMargin;
    private int dividerRightMargin;
    private Paint dividerPaint;
    private Paint bottomPaint;


    /**
     * The bottom line height reuses the top-line dimension. Both divider margins reuse the item
     * padding, so the divider is inset equally on each side.
     */
    public SearchItemDecoration(Context context) {
        Resources resources = context.getResources();
        topLineHeight = resources.getDimensionPixelSize(R.dimen.search_list_top_line_height);
        bottomLineHeight = topLineHeight;
        dividerHeight = resources.getDimensionPixelSize(R.dimen.search_item_divider_height);
        dividerLeftMargin = resources.getDimensionPixelSize(R.dimen.search_item_padding);
        dividerRightMargin = dividerLeftMargin;
        dividerPaint = new Paint();
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.search_item_divider));

        bottomPaint = new Paint();
        bottomPaint.setStyle(Paint.Style.FILL);
        bottomPaint.setColor(ContextCompat.getColor(context, R.color.search_list_bottom_line));
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // 첫번째 아닌 아이템에 top offset 부여
        int childDataPosition = parent.getChildAdapterPosition(view);
        // Only adapter position 0 skips the gap. NO_POSITION (-1), as for a view being removed,
        // still gets the offset.
        if (childDataPosition != 0) {
            outRect.top = dividerHeight;
        }
    }


    @Override
    public void onDraw(@NonNull Canvas c,
                       @NonNull RecyclerView parent,
                       @NonNull RecyclerView.State state) {

        super.onDraw(c, parent, state);

        // The bottom line spans the full measured width and ignores padding. It is drawn even when
        // there are no children, because the empty check comes after it.
        Rect rect = new Rect(0, 0, parent.getMeasuredWidth(), topLineHeight);
        rect.bottom = parent.getMeasuredHeight();
        rect.top = rect.bottom - bottomLineHeight;
        c.drawRect(rect, bottomPaint);

        // draw divider
        int paddingTop = parent.getPaddingTop();
        int paddingBottom = parent.getPaddingBottom();
        int parentBottom = parent.getMeasuredHeight() - paddingBottom;
        int childNum = parent.getChildCount();
        if (childNum == 0) {
            return;
        }

        // The horizontal bounds are set only now, after the full-width bottom line has already
        // used the same rect.
        rect.left = dividerLeftMargin;
        rect.right = parent.getMeasuredWidth() - dividerRightMargin;

        View child;
        // The loop starts at child 1 because each divider sits above its child, in the offset that
        // getItemOffsets reserved.
        for (int i=1; i < childNum; i++) {
            child = parent.getChildAt(i);
            rect.bottom = child.getTop();
            rect.top = rect.bottom - dividerHeight;
            // Dividers wholly outside the padded area are skipped, and partly visible ones are
            // clipped to it. For example, paddingTop 10, dividerHeight 2 and a child top of 11
            // give 9..11, which is clipped to 10..11.
            if (rect.bottom > paddingTop && rect.top < parentBottom) {
                if (rect.top < paddingTop) {
                    rect.top = paddingTop;
                }
                if (rect.bottom > parentBottom) {
                    rect.bottom = parentBottom;
                }
                c.drawRect(rect, dividerPaint);
            }
        }
    }
}
