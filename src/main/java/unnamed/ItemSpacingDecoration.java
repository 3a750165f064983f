/*
 * Adds a fixed top gap above list items in a RecyclerView.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpacingDecoration extends ItemDecorationBase {
    public final float topSpacing;

    public ItemSpacingDecoration() {
        Resources system = Resources.getSystem();
        // Converts 8 dp to pixels once, using the system display density, and clamps the result to
        // non-negative; density 2.75 gives 22.0.
        this.topSpacing = Math.max(0.0f, 8.0f * system.getDisplayMetrics().density);
    }

    // Every item except the first gets the spacing above it.
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerViewState recyclerViewState) {
        super.getItemOffsets(rect, view, recyclerView, recyclerViewState);
        if (recyclerView.getChildAdapterPosition(view) != 0) {
            // The cast truncates; a position of -1 also differs from 0, so that view gets the gap
            // too.
            rect.top = (int) this.topSpacing;
        }
    }
}
