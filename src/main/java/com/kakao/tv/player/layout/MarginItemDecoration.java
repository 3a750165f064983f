/*
 * Spaces RecyclerView items along one axis. The first item gets firstMargin before it, every later
 * item gets defaultMargin before it, and the last item also gets lastMargin after it. isVertical
 * chooses top and bottom over left and right.
 */
package com.kakao.tv.player.layout;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MarginItemDecoration extends RecyclerView.ItemDecoration {

    private int firstMargin;
    private int lastMargin;
    private int defaultMargin;
    private boolean isVertical;

    public MarginItemDecoration(
            int firstMargin
            , int lastMargin
            , int defaultMargin
            , boolean isVertical
    ) {
        this.firstMargin = firstMargin;
        this.lastMargin = lastMargin;
        this.defaultMargin = defaultMargin;
        this.isVertical = isVertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position keep only the offsets that super set.
        if (position != RecyclerView.NO_POSITION) {
            if (position == 0) {
                if (isVertical) {
                    outRect.top = firstMargin;
                } else {
                    outRect.left = firstMargin;
                }
            } else {
                if (isVertical) {
                    outRect.top = defaultMargin;
                } else {
                    outRect.left = defaultMargin;
                }
            }

            // This check is separate from the first-item test, so a one-item list gets both
            // firstMargin and lastMargin. With 5 items, position 4 gets defaultMargin before it
            // and lastMargin after it.
            if (position == parent.getAdapter().getItemCount() - 1) { //last item
                if (isVertical) {
                    outRect.bottom = lastMargin;
                } else {
                    outRect.right = lastMargin;
                }
            }
        }
    }

    /**
     * The setters only change fields; the new values are used the next time the RecyclerView asks
     * for item offsets.
     */
    public void setFirstMargin(int firstMargin) {
        this.firstMargin = firstMargin;
    }

    public void setLastMargin(int lastMargin) {
        this.lastMargin = lastMargin;
    }

    public void setDefaultMargin(int defaultMargin) {
        this.defaultMargin = defaultMargin;
    }
}
