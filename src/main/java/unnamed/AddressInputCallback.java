/*
 * Acts as a one-argument callback bound to a NewTabHistoryFragment, and the kind fixed at
 * construction picks its behaviour. Kind 0 passes a history result back through the
 * fragment-result mechanism. Any other kind shows or hides the fragment's content layout from a
 * Boolean.
 */
package unnamed;

import android.os.Bundle;
import android.widget.LinearLayout;

import net.daum.android.daum.history.HistoryResult;

public final class AddressInputCallback implements Function1 {
    public final int kind;
    public final NewTabHistoryFragment owner;

    public AddressInputCallback(NewTabHistoryFragment newTabHistoryFragment, int i) {
        this.kind = i;
        this.owner = newTabHistoryFragment;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        NewTabHistoryFragment newTabHistoryFragment = this.owner;
        switch (i) {
            case 0:
                HistoryResult historyResult = (HistoryResult) obj;
                // Both arms build an empty Bundle, so a null result still posts a result under the
                // request key, just without the history entry.
                Bundle bundle = historyResult != null ? new Bundle() : new Bundle();
                if (historyResult != null) {
                    bundle.putParcelable("web_history_result", historyResult);
                }
                AndroidUtils.setFragmentResult(bundle, newTabHistoryFragment, "address_input_hist_request_key");
                return KotlinUnit.INSTANCE;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CookieRepository cookieRepository = newTabHistoryFragment.binding;
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so true hides the content.
                if (cookieRepository != null) {
                    ((LinearLayout) cookieRepository.contentLayout).setVisibility(booleanValue ? 8 : 0);
                    return KotlinUnit.INSTANCE;
                }
                // A null binding ends in an exception rather than a silent no-op.
                UiComposablesKt.throwUninitializedProperty("viewBinding");
                throw null;
        }
    }
}
