/*
 * Reports text and focus changes of an autofill host to each registered helper. dispatchChanges
 * walks the helpers stored in entries and compares the text and focus of an earlier snapshot with
 * the host's current snapshot. Each difference becomes a visibility notice, an autofill value
 * change, or a start or cancel on the helper's pending tasks. newRequest builds a request from the
 * stored strategy and host with a newly created snapshot.
 */
package unnamed;

import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

public final class AutofillNotifier {
    public final AutofillHost host;
    public final AutofillStrategy strategy;
    public final AutofillSession session;
    public final EntryList entries;

    public AutofillNotifier(AutofillHost host, AutofillStrategy strategy, AutofillSessionImpl autofillManager) {
        this.host = host;
        this.strategy = strategy;
        this.session = autofillManager;
        this.entries = new EntryList(2);
    }

    public final AutofillRequest newRequest() {
        AutofillSnapshot snapshot = new AutofillSnapshot();
        return new AutofillRequest(this.strategy, false, this.host, snapshot);
    }

    /**
     * The snapshot argument is the earlier state and may be null. The current state comes from the
     * host argument, not from the stored host field.
     */
    public final void dispatchChanges(AutofillHost host, AutofillSnapshot snapshot) {
        EntryList entryList = this.entries;
        Object[] objArr = entryList.items;
        int i = entryList.size;
        for (int i2 = 0; i2 < i; i2++) {
            AutofillHelper autofillHelper = (AutofillHelper) objArr[i2];
            TextInputSession textInputSession = autofillHelper.editText;
            DynamicHolder dynamicHolder = autofillHelper.viewSource;
            // This is read again for each helper, so every helper compares against the host's
            // snapshot at that moment.
            AutofillSnapshot snapshot2 = host.getSnapshot();
            int virtualId = host.virtualId;
            String str = null;
            String text;
            if (snapshot != null) {
                ConfigKey configKey = ConfigKeys2.TEXT_KEY;
                AnnotatedString annotatedString = (AnnotatedString) snapshot.values.get(configKey);
                if (annotatedString != null) {
                    text = annotatedString.text;
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            if (snapshot2 != null) {
                ConfigKey configKey = ConfigKeys2.TEXT_KEY;
                AnnotatedString annotatedString = (AnnotatedString) snapshot2.values.get(configKey);
                if (annotatedString != null) {
                    str = annotatedString.text;
                }
            }
            // Text appearing (old is null) or disappearing (new is null) is reported as a
            // visibility change. When both exist and differ, a value is sent only if the current
            // input type equals TEXT_TYPE.
            if (text != str) {
                if (text == null) {
                    dynamicHolder.notifyVisibilityChanged(textInputSession, virtualId, true);
                } else if (str == null) {
                    dynamicHolder.notifyVisibilityChanged(textInputSession, virtualId, false);
                } else if (UiComposablesKt.areEqual(SemanticsConfigurationKt.getValueOrNull(snapshot2, ConfigKeys2.INPUT_TYPE_KEY), BookmarkFragmentFactory.TEXT_TYPE)) {
                    AutofillValue value = AutofillValue.forText(str.toString());
                    ((AutofillManager) dynamicHolder.autofillManager).notifyValueChanged(textInputSession, virtualId, value);
                }
            }
            // Focus counts as present when FOCUSED_KEY exists in the snapshot's values, whatever
            // its value. A null snapshot counts as unfocused.
            boolean z = snapshot != null && snapshot.values.containsKey(ConfigKeys2.FOCUSED_KEY);
            boolean z2 = snapshot2 != null && snapshot2.values.containsKey(ConfigKeys2.FOCUSED_KEY);
            if (z != z2) {
                PendingTasks pendingTasks = autofillHelper.pendingTasks;
                // Gaining focus starts the pending tasks for this virtual id and losing it cancels
                // them. Unchanged focus does nothing.
                if (z2) {
                    pendingTasks.start(virtualId);
                } else {
                    pendingTasks.cancel(virtualId);
                }
            }
        }
    }
}
