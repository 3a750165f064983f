/*
 * Callback bound to an AddressInputFragment that takes a picked result and passes its URL to
 * deliverAddressResult. kind chooses the result type expected, and a null result is ignored. It
 * always returns Unit.
 */
package unnamed;

import net.daum.android.daum.core.ui.model.bookmark.BookmarkListResultUiModel;
import net.daum.android.daum.history.HistoryResult;

public final class ResultCallback3 implements Function1 {

    public final AddressInputFragment target;
    public final int kind;

    public ResultCallback3(AddressInputFragment addressInputFragment, int i) {
        this.kind = i;
        this.target = addressInputFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;
        AddressInputFragment target = this.target;
        // Kind 0 expects a bookmark list result.
        switch (kind) {
            case 0:
                BookmarkListResultUiModel bookmarkListResultUiModel = (BookmarkListResultUiModel) obj;
                if (bookmarkListResultUiModel != null) {
                    target.deliverAddressResult(bookmarkListResultUiModel.url);
                }
                return unit;
            // Every kind other than 0 expects a history result.
            default:
                HistoryResult historyResult = (HistoryResult) obj;
                if (historyResult != null) {
                    target.deliverAddressResult(historyResult.url);
                }
                return unit;
        }
    }
}
