package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleCompat;

import kotlin.jvm.functions.Function1;

import net.daum.android.daum.history.HistoryResult;
import net.daum.android.daum.ui.main.bottomsheet.webtextsize.WebTextSizeResult;

/**
 * Each instance serves one behaviour chosen by kind. The target must be the type the called method
 * casts it to, or a ClassCastException follows. The R8-merged blocks of other features were moved
 * whole into classes named for them (TransportCriticalSection, CueSampleConsumer, SeiOutputConsumer,
 * CameraImageListener, ScreenFlashCompletion, TaskCompletionCallback, RolloutsSubscriberRegistration,
 * WebAdScriptFulfillment, ZzimListRefreshCallback, StateObserverDisposal, NaverVideoCallback).
 * restoreState's targets are Kotlin lambdas (ResultCallback3, MainActivityActionHandler,
 * ResultDispatcher), invoked through Function1.
 */
public final class SwitchingCallback implements StateBundleCallback {
    public final int kind;

    public final Object target;
    public SwitchingCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void restoreState(Bundle bundle, String requestKey) {
        final int i = this.kind;
        switch (i) {
            case 0:
                HistoryResult historyResult = (HistoryResult) BundleCompat.getParcelable(bundle, "web_history_result", HistoryResult.class);
                ((Function1) this.target).invoke(historyResult);
                break;
            case 16:
                WebTextSizeResult result = (WebTextSizeResult) BundleCompat.getParcelable(bundle, "key_web_text_size_result", WebTextSizeResult.class);
                if (result != null) {
                    ((Function1) this.target).invoke(result);
                }
                break;
            default:
                String selectedTag = bundle.getString("ARGS_SELECTED_TAG");
                if (selectedTag != null) {
                    ((Function1) this.target).invoke(selectedTag);
                }
        }
    }
}
