/*
 * One cancel listener whose kind, fixed at construction, selects how the held target is cancelled:
 * a fragment's dialog, a host, a JavaScript result or prompt, one of two web dialog handlers, or a
 * generic handler.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;

import com.tnkfactory.ad.basic.CpsDetailWebDialog;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    /**
     * The target must have the type that kind expects, or onCancel throws ClassCastException.
     */
    public DialogCancelListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            // A fragment is forwarded the cancel only while it holds a dialog. Otherwise nothing
            // happens.
            case 0:
                androidx.fragment.app.i fragment = (androidx.fragment.app.i) this.target;
                Dialog dialog = fragment.mDialog;
                if (dialog != null) {
                    fragment.onCancel(dialog);
                    return;
                }
                return;
            // Kinds 1 to 3 call cancel on the target directly.
            case 1:
                ((DialogHost) this.target).cancel();
                return;
            case 2:
                ((JsResult) this.target).cancel();
                return;
            case 3:
                ((JsPromptResult) this.target).cancel();
                return;
            // Kinds 4 and 5 pass the target and the cancelled dialog to two different static
            // handlers.
            case 4:
                CpsDetailWebDialog.a((CpsDetailWebDialog) this.target, dialogInterface);
                return;
            case 5:
                CpsDetailWebDialog.WebChromeClientClass.a((CpsDetailWebDialog) this.target, dialogInterface);
                return;
            // Any kind above 5 treats target as a CancelHandler, and a null handler is skipped.
            default:
                CancelHandler handler = (CancelHandler) this.target;
                if (handler != null) {
                    handler.cancel();
                }
                return;
        }
    }
}
