/*
 * One dismiss listener class whose kind picks the action and the type target is cast to. Kinds 0
 * and 1 hand off to ad dialog handlers, 2 rewrites the view model's dialog state, 3 clears a
 * component's state, and any other value removes the dialog from a fragment's list. A target whose
 * type does not match its kind fails with ClassCastException when the dialog is dismissed.
 */
package unnamed;

import android.content.DialogInterface;

import com.tnkfactory.ad.basic.AdListDetailViewDialog;
import com.tnkfactory.ad.off.AdEventHandler;
import com.tnkfactory.ad.off.data.AdListVo;

public final class DismissAction implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // AdEventHandler 다이얼로그 닫힘 리스너
                AdEventHandler.a((AdListVo) obj, dialog);
                return;
            case 1:
                AdListDetailViewDialog.a((AdListDetailViewDialog) obj, dialog);
                return;
            case 2:
                {
                    // 현재 상태가 DialogContentState이면 마지막 플래그를 true로 바꾼 값으로 교체
                    MutableStateFlow mutableStateFlow = ((BaseComposeActivity) obj).getViewModel().dialogState.flow;
                    Object value;
                    ContentState contentState;
                    // Retries the read-modify-write whenever another writer changed the flow in
                    // between, so a concurrent update is never overwritten. A state that is not
                    // DialogContentState is written back unchanged, so the loop ends on the first
                    // pass unless it races.
                    do {
                        value = mutableStateFlow.getValue();
                        contentState = (ContentState) value;
                        if (contentState instanceof DialogContentState) {
                            DialogContentState current = (DialogContentState) contentState;
                            contentState = new DialogContentState(current.id, current.timestamp, current.title, current.message, true);
                        }
                    } while (!mutableStateFlow.compareAndSet(value, contentState));
                    return;
                }
            case 3:
                ((AdComponent) obj).state = null;
                return;
            default:
                SideMenuFragment sideMenuFragment = (SideMenuFragment) obj;
                // Only KeyEventHandler dialogs are removed; any other dialog leaves the list
                // untouched.
                if (dialog instanceof KeyEventHandler) {
                    sideMenuFragment.dialogs.remove(dialog);
                }
                return;
        }
    }
}
