/*
 * Click listener that passes each click and its view to one of two static handlers on
 * TnkAdListCpsSearchEdt, chosen by kind.
 */
package unnamed;

import android.view.View;

import com.tnkfactory.ad.basic.TnkAdListCpsSearchEdt;

public final class TnkSearchClickListener implements View.OnClickListener {
    public final int kind;
    public final TnkAdListCpsSearchEdt searchEdit;

    public TnkSearchClickListener(TnkAdListCpsSearchEdt tnkAdListCpsSearchEdt, int i) {
        this.kind = i;
        this.searchEdit = tnkAdListCpsSearchEdt;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        TnkAdListCpsSearchEdt tnkAdListCpsSearchEdt = this.searchEdit;
        // kind 0 routes to a, and every other value, including negatives, routes to b.
        switch (i) {
            case 0:
                TnkAdListCpsSearchEdt.a(tnkAdListCpsSearchEdt, view);
                break;
            default:
                TnkAdListCpsSearchEdt.b(tnkAdListCpsSearchEdt, view);
                break;
        }
    }
}
