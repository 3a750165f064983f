/*
 * Click listener that several views of the search-with-filter dialog can share; the id fixed at
 * construction picks which dialog handler each click runs.
 */
package unnamed;

import android.view.View;

import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog;

public final class DialogClickListener3 implements View.OnClickListener {

    public final int id;
    public final TnkCpsSearchWithFilterDialog dialog;

    public DialogClickListener3(TnkCpsSearchWithFilterDialog dialog, int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Ids 0, 1 and 2 each reach their own handler; any other value, negative ones included,
        // falls through to c.
        switch (this.id) {
            case 0:
                // Only id 0 calls an instance method; the other ids call static methods that take
                // the dialog and view.
                this.dialog.a(v);
                return;
            case 1:
                TnkCpsSearchWithFilterDialog.a(this.dialog, v);
                return;
            case 2:
                TnkCpsSearchWithFilterDialog.b(this.dialog, v);
                return;
            default:
                TnkCpsSearchWithFilterDialog.c(this.dialog, v);
                return;
        }
    }
}
