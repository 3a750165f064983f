/*
 * Spreads a fixed horizontal gap over the columns of a grid list by giving each cell left and
 * right offsets in proportion to its column. Any other layout manager, or a view with no adapter
 * position, leaves the offsets as they are.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends ItemDecorationBase {
    public final int spacing;

    public GridSpacingDecoration(int i) {
        this.spacing = i;
    }

    @Override // unnamed.ItemDecorationBase
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerViewState recyclerViewState) {
        GridLayoutManager gridLayoutManager;
        rect.getClass();
        view.getClass();
        recyclerView.getClass();
        recyclerViewState.getClass();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            gridLayoutManager = (GridLayoutManager) layoutManager;
        } else {
            gridLayoutManager = null;
        }
        if (gridLayoutManager != null) {
            int i = gridLayoutManager.getSpanCount();
            int i2 = recyclerView.getChildAdapterPosition(view);
            if (i2 != -1) {
                int i3 = i2 % i;
                int i4 = this.spacing;
                // The column is the position modulo the span count. Worked example with 3 spans
                // and spacing 30: column 0 gets 0 and 20, column 1 gets 10 and 10, and column 2
                // gets 20 and 0, so each inner gap adds up to 30.
                rect.left = (i3 * i4) / i;
                rect.right = (((i - 1) - i3) * i4) / i;
            }
        }
    }
}
