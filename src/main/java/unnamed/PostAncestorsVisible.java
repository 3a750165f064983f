package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * The post screen's "ancestors on screen" test (PostDetailRoute.PostContent's derived state): true
 * when the visible items placed before the current post (the ancestor posts) show at least intArg
 * pixels. Moved out of DeferredActionTask, where R8 had merged it as case 8; the body is that case's.
 */
public final class PostAncestorsVisible implements Function0 {
    public final int intArg;
    public final Object firstArg;
    public final Object secondArg;

    public PostAncestorsVisible(LazyListState listState, int intArg, PostDetailUiState state) {
        this.intArg = intArg;
        this.firstArg = listState;
        this.secondArg = state;
    }

    @Override
    public final Object invoke() {
        LazyListState listState = (LazyListState) this.firstArg;
        PostDetailUiState postState = (PostDetailUiState) this.secondArg;
        Iterable items = (Iterable) listState.getLayoutInfo().getVisibleItemsInfo();
        ArrayList<LazyListItemInfo> leading = new ArrayList<>();
        for (Object item : items) {
            LazyListItemInfo frameItem = (LazyListItemInfo) item;
            if (frameItem.getIndex() < postState.ancestorPosts.items.size()) {
                leading.add(frameItem);
            }
        }
        int visibleSize = 0;
        for (LazyListItemInfo frameItem : leading) {
            // Each item is clipped to the range from 0 to viewportEnd. For example, offset
            // -20 and size 100 add 80.
            int start = Math.max(0, frameItem.getOffset());
            visibleSize += Math.max(0, Math.min(listState.getLayoutInfo().getViewportEndOffset(), frameItem.getOffset() + frameItem.getSize()) - start);
        }
        return visibleSize >= this.intArg;
    }
}
