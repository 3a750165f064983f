/*
 * Click listener shared by two header actions of an ad list. Index 0 calls the header helper's
 * first handler and any other index calls the second, each with the model and the clicked view.
 */
package unnamed;

import android.view.View;

import com.tnkfactory.ad.TnkAdListModel;
import com.tnkfactory.ad.basic.ITnkHeaderImpl;

public final class TnkAdClickListener implements View.OnClickListener {
    public final int index;
    public final TnkAdListModel model;

    public TnkAdClickListener(TnkAdListModel tnkAdListModel, int i) {
        this.index = i;
        this.model = tnkAdListModel;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        TnkAdListModel tnkAdListModel = this.model;
        switch (i) {
            case 0:
                ITnkHeaderImpl.a(tnkAdListModel, view);
                return;
            default:
                ITnkHeaderImpl.b(tnkAdListModel, view);
                return;
        }
    }
}
