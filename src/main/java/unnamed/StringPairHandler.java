/*
 * Two-argument callback that receives an old key string and a new one. It resets the view model's
 * state on every call and stops there when the two keys are equal. Case 0 finds the ChannelKind
 * whose key matches the new string, tracks one analytics event for that kind's ordinal, and
 * launches a coroutine task for the kind in the view model's scope. Any other caseIndex launches a
 * task with the new string itself. Both return the Unit instance, except for an unexpected kind
 * ordinal, which is logged and returns null.
 */
package unnamed;

import java.util.Iterator;

public final class StringPairHandler implements BinaryInvoker {
    public final int caseIndex;
    public final AppStateViewModel owner;

    public StringPairHandler(AppStateViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = viewModel;
    }

    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        AppStateViewModel owner = this.owner;
        String str = (String) obj;
        String str2 = (String) obj2;

        switch (caseIndex) {
            case 0: {
                // getClass() on both arguments throws NullPointerException for a null string
                // before any state changes.
                str.getClass();
                str2.getClass();
                // The reset runs before the equality check, so even an unchanged key clears the
                // state.
                owner.resetState();
                if (str.equals(str2)) {
                    return unit;
                }
                ChannelKind selectedKind = null;
                // Linear search for the first entry whose key equals the new string. If nothing
                // matches, the call ends after the reset, with no event and no task.
                Iterator iterator = ChannelKind.ENTRIES.iterator();
                while (iterator.hasNext()) {
                    Object obj4 = iterator.next();
                    if (((ChannelKind) obj4).key.equals(str2)) {
                        selectedKind = (ChannelKind) obj4;
                        break;
                    }
                }

                if (selectedKind == null) {
                    return unit;
                }
                // Ordinals 0, 1 and 2 each track their own event. Any later entry reaches the
                // default branch, which returns before a task is launched.
                switch (selectedKind.ordinal()) {
                    case 0:
                        Analytics.Companion.getClass();
                        Analytics.FIRST_KIND_EVENT.track();
                        break;
                    case 1:
                        Analytics.Companion.getClass();
                        Analytics.SECOND_KIND_EVENT.track();
                        break;
                    case 2:
                        Analytics.Companion.getClass();
                        Analytics.THIRD_KIND_EVENT.track();
                        break;
                    default:
                        ErrorLogger.logUnexpected();
                        return null;
                }

                // The looked-up kind, not the raw string, is handed to the task, which runs in the
                // view model's scope.
                CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(owner), null, null, new SuspendTaskLambda(owner, selectedKind, null, 11), 3);
                return unit;
            }
            default: {
                str.getClass();
                str2.getClass();
                owner.resetState();
                if (!str.equals(str2)) {
                    // The task runs only when the key actually changed, and it receives the new
                    // string.
                    CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(owner), null, null, new SuspendTaskLambda(owner, str2, null, 12), 3);
                }
                return unit;
            }
        }
    }
}
