package unnamed;

import android.content.DialogInterface;

import com.tnkfactory.ad.basic.CpsDetailWebDialog;

/**
 * Forwards a dialog cancel to one of two handlers. Kind 0 picks the first, and every other value
 * picks the nested class handler.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final int kind;

    public final CpsDetailWebDialog dialog;

    public DialogCancelListener(CpsDetailWebDialog cpsDetailWebDialog, int i) {
        this.kind = i;
        this.dialog = cpsDetailWebDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                CpsDetailWebDialog.a(this.dialog, dialogInterface);
                return;
            default:
                CpsDetailWebDialog.WebChromeClientClass.a(this.dialog, dialogInterface);
                return;
        }
    }
}
