/*
 * Routes a dialog cancel to a target chosen by an integer kind fixed at construction; each kind
 * casts the target to the type it expects, so a mismatched pair throws ClassCastException.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Message;
import android.webkit.JsPromptResult;

public final class DialogCancelHandler implements DialogInterface.OnCancelListener {

    public final int kind;
    public final Object target;

    public DialogCancelHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((MediaRecord) obj).onCancelled();
                return;
            case 1:
                MediaRecord mediaRecord = (MediaRecord) obj;
                // The stored cancel message is sent at most once, only while a cancel is pending,
                // and the record's message and callback are cleared in every case.
                if (mediaRecord.cancelPending) {
                    Message message = (Message) mediaRecord.cancelMessage;
                    if (message != null) {
                        message.sendToTarget();
                    }
                    mediaRecord.cancelPending = false;
                }
                mediaRecord.cancelMessage = null;
                mediaRecord.pendingCallback = null;
                return;
            case 2:
                ((LambdaDispatcher3) obj).invoke();
                return;
            case 3:
                ((JsPromptResult) obj).cancel();
                return;
            // Any kind outside 0 to 3 lands here.
            default:
                ((TimePickerDialogData) obj).onDismissRequest.invoke();
                return;
        }
    }
}
