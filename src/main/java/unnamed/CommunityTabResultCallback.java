package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.material3.SnackbarHostState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The community tab's result handler for the screens that AgoraActivity opens (ContentScreensKt's launcher callback). Moved
 * out of PopupContextCallback, where R8 had merged it as case 3; the body is that case's.
 */
public final class CommunityTabResultCallback implements Function1 {
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    public CommunityTabResultCallback(CommunityTabViewModel viewModel, CoroutineScope scope, SnackbarHostState snackbarHostState, Context context) {
        this.captured0 = viewModel;
        this.captured1 = scope;
        this.captured2 = snackbarHostState;
        this.captured3 = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // The local names do not follow field order: obj3 is captured3, obj4 is captured2 and obj5
        // is captured1.
        Object obj2 = this.captured0;
        Object obj3 = this.captured3;
        Object obj4 = this.captured2;
        Object obj5 = this.captured1;
        ActivityResult result = (ActivityResult) obj;
        Intent data = result.getData();
        int resultCode = result.getResultCode();
        CommunityTabViewModel mutexedSessionHolder = (CommunityTabViewModel) obj2;
        Context context = (Context) obj3;
        // Result codes map to tabs as follows. 9000 and 9001 both select "realtime" and
        // differ only in the flag (false and true). 9002 selects "trend". 9003 selects the
        // sub-tab id from the intent and does nothing if that extra is missing. Other
        // codes select no tab.
        if (resultCode != 9000) {
            if (resultCode == 9001) {
                mutexedSessionHolder.handleEvent(new NavigateSubTab("realtime", true));
            } else if (resultCode == 9002) {
                mutexedSessionHolder.handleEvent(new NavigateSubTab("trend"));
            } else if (resultCode == 9003) {
                String stringExtra = data != null ? data.getStringExtra("extra_navigate_to_sub_tab_id") : null;
                if (stringExtra != null) {
                    mutexedSessionHolder.handleEvent(new NavigateSubTab(stringExtra));
                }
            }
        } else {
            mutexedSessionHolder.handleEvent(new NavigateSubTab("realtime", false));
        }
        // This check is independent of the result code. Only the presence of an edited
        // post id matters, not its value, and it starts a task on captured1's scope using
        // captured2.
        if ((data != null ? data.getStringExtra("extra_edited_post_id") : null) != null) {
            BuildersKt.launch((CoroutineScope) obj5, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CommunityTabTaskLambda((SnackbarHostState) obj4, context, null, 20));
        }
        return Unit.INSTANCE;
    }
}
