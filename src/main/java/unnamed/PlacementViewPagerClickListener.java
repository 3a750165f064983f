/*
 * Routes a view click to one of three static handlers on PlacementViewPagerLayout, chosen by the
 * field value fixed at construction. Each handler receives the stored layout and the clicked view.
 */
package unnamed;

import android.view.View;

import com.tnkfactory.ad.basic.PlacementViewPagerLayout;

public final class PlacementViewPagerClickListener implements View.OnClickListener {
    public final int field;
    public final PlacementViewPagerLayout qualifier;

    public PlacementViewPagerClickListener(PlacementViewPagerLayout qualifier, int field) {
        this.field = field;
        this.qualifier = qualifier;
    }

    @Override
    public final void onClick(View view) {
        switch (this.field) {
            case 0:
                PlacementViewPagerLayout.a(this.qualifier, view);
                return;
            case 1:
                PlacementViewPagerLayout.b(this.qualifier, view);
                return;
            // Any field value other than 0 or 1 goes to c.
            default:
                PlacementViewPagerLayout.c(this.qualifier, view);
                return;
        }
    }
}
