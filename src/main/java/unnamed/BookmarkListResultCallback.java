package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.daum.android.daum.core.ui.model.bookmark.BookmarkListResultUiModel;

/**
 * The address bar's bookmark tab (BookmarkListFragment, or its Hilt twin NewTabBookmarkFragment) hands the page picked in its child list on to the address input under
 * "address_input_bookmark_request_key". Moved out of SwitchFunction, where R8 had merged it as case 9; the body is that case's.
 */
public final class BookmarkListResultCallback implements Function1 {
    public final Object target;

    public BookmarkListResultCallback(Fragment target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        BookmarkListResultUiModel model = (BookmarkListResultUiModel) obj;
        Fragment fragment = (Fragment) target;
        Bundle bundle = new Bundle();
        // A null model still sends the result, but the bundle then has no
        // "bookmark_list_result" entry.
        if (model != null) {
            bundle.putParcelable("bookmark_list_result", model);
        }
        FragmentKt.setFragmentResult(fragment, "address_input_bookmark_request_key", bundle);
        return Unit.INSTANCE;
    }
}
