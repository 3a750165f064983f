/*
 * Shows the soft keyboard for an EditText by posting itself to that view's handler, holding the
 * view only through a weak reference so a pending task does not keep it alive.
 */
package unnamed;

import android.os.Handler;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class EditTextKeyboardTask extends PendingKeyboardAction implements Runnable {
    public final WeakReference textRef;

    public EditTextKeyboardTask(EditText editText) {
        this.textRef = new WeakReference(editText);
    }

    @Override // unnamed.PendingKeyboardAction
    public final void scheduleShow() {
        // A collected view, or one not attached to a window so that getHandler() returns null,
        // means nothing is posted.
        EditText editText = (EditText) this.textRef.get();
        Handler handler = editText != null ? editText.getHandler() : null;
        if (handler != null) {
            handler.post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        KeyboardHelper.show((EditText) this.textRef.get(), 1);
    }
}
