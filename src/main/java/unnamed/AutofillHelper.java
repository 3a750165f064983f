/*
 * Holds what autofill needs for one text input: its autofill id, hint, bounds and notifier. The
 * constructor marks the input important for autofill and takes its id. It throws
 * IllegalStateException when the input has no id, so it can only be built after an id exists.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

public final class AutofillHelper extends AutofillManagerBase {
    public final AutofillId autofillId;
    public final String autofillHint;
    public final AutofillNotifier autofillManager;
    public final Rect bounds;

    public final TextInputSession editText;


    /**
     * Starts false; nothing here sets it.
     */
    public boolean enabled;
    public final BoundsManager inputHelper;
    public final PendingIdSet pendingTasks;
    public final DynamicHolder viewSource;

    public AutofillHelper(DynamicHolder viewSource, AutofillNotifier autofillManager, TextInputSession editText, BoundsManager inputHelper, String autofillHint) {
        this.viewSource = viewSource;
        this.autofillManager = autofillManager;
        this.editText = editText;
        this.inputHelper = inputHelper;
        this.autofillHint = autofillHint;
        // A single Rect that callers can fill in place.
        this.bounds = new Rect();
        editText.setImportantForAutofill(1);
        AutofillId autofillId = editText.getAutofillId();
        if (autofillId == null) {
            throw ExceptionFactory.illegalState("Required value was null.");
        }
        this.autofillId = autofillId;
        this.pendingTasks = new PendingIdSet();
    }
}
