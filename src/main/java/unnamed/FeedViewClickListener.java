/*
 * Click handler that passes the clicked view to one of two static handlers on
 * TnkPlacementFeedViewLayoutDaum, chosen by the action code given at construction.
 */
package unnamed;

import android.view.View;

import com.tnkfactory.ad.rwddaum.item.TnkPlacementFeedViewLayoutDaum;

public final class FeedViewClickListener implements View.OnClickListener
{

    public final TnkPlacementFeedViewLayoutDaum layout;
    public final int action;

    public FeedViewClickListener(TnkPlacementFeedViewLayoutDaum layout, int action) {
        this.action = action;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        TnkPlacementFeedViewLayoutDaum layout = this.layout;
        // Action 0 goes to a(layout, view). Any other value goes to b(layout, view).
        switch (i) {
            case 0:
                TnkPlacementFeedViewLayoutDaum.a(layout, view);
                return;
            default:
                TnkPlacementFeedViewLayoutDaum.b(layout, view);
                return;
        }
    }
}
