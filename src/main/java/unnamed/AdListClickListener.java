/*
 * Routes clicks on an ad list view to one of four static handlers on AdListViewImpl, chosen by the
 * type code fixed at construction, so one listener class can serve several different buttons.
 */
package unnamed;

import android.view.View;

import com.tnkfactory.ad.AdListViewImpl;

public final class AdListClickListener implements View.OnClickListener {
    public final int type;
    public final AdListViewImpl adListView;

    public AdListClickListener(AdListViewImpl adListViewImpl, int i) {
        this.type = i;
        this.adListView = adListViewImpl;
    }

    @Override
    public final void onClick(View view) {
        // Types 0, 1 and 2 go to b, c and d; any other value, negatives included, falls through to
        // a.
        switch (this.type) {
            case 0:
                AdListViewImpl.b(this.adListView, view);
                return;
            case 1:
                AdListViewImpl.c(this.adListView, view);
                return;
            case 2:
                AdListViewImpl.d(this.adListView, view);
                return;
            default:
                AdListViewImpl.a(this.adListView, view);
                return;
        }
    }
}
