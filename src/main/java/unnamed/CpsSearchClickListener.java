/*
 * Click listener shared by several views of a TnkCpsSearchDialog; the action code given at
 * construction picks which dialog handler receives the click.
 */
package unnamed;

import android.view.View;

import com.tnkfactory.ad.basic.TnkCpsSearchDialog;

public final class CpsSearchClickListener implements View.OnClickListener {
    public final int action;
    public final TnkCpsSearchDialog dialog;

    public CpsSearchClickListener(TnkCpsSearchDialog tnkCpsSearchDialog, int i) {
        this.action = i;
        this.dialog = tnkCpsSearchDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        TnkCpsSearchDialog tnkCpsSearchDialog = this.dialog;
        // Codes 0 to 2 select specific handlers; any other code falls to the default handler.
        switch (i) {
            case 0:
                tnkCpsSearchDialog.a(view);
                return;
            case 1:
                TnkCpsSearchDialog.a(tnkCpsSearchDialog, view);
                return;
            case 2:
                TnkCpsSearchDialog.b(tnkCpsSearchDialog, view);
                return;
            default:
                TnkCpsSearchDialog.c(tnkCpsSearchDialog, view);
                return;
        }
    }
}
