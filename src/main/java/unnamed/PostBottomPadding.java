package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import java.util.ArrayList;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;

/**
 * The post screen's list bottom padding (PostDetailRoute.PostContent's derived state): the viewport
 * height less the visible items from index intArg on (the current post and what follows the
 * ancestors), so that the current post can scroll to the top. Moved out of DeferredActionTask, where
 * R8 had merged it as case 7; the body is that case's.
 */
public final class PostBottomPadding implements Function0 {
    public final int intArg;
    public final Object firstArg;
    public final Object secondArg;

    public PostBottomPadding(LazyListState listState, Density density, int intArg) {
        this.intArg = intArg;
        this.firstArg = listState;
        this.secondArg = density;
    }

    @Override
    public final Object invoke() {
        LazyListState listState = (LazyListState) this.firstArg;
        Density density = (Density) this.secondArg;
        LazyListLayoutInfo layoutInfo = listState.getLayoutInfo();
        Iterable items = (Iterable) layoutInfo.getVisibleItemsInfo();
        ArrayList<LazyListItemInfo> trailing = new ArrayList<>();
        for (Object item : items) {
            LazyListItemInfo frameItem = (LazyListItemInfo) item;
            if (frameItem.getIndex() >= this.intArg) {
                trailing.add(frameItem);
            }
        }
        int trailingSize = 0;
        for (LazyListItemInfo frameItem : trailing) {
            trailingSize += frameItem.getSize();
        }
        // The low 32 bits of the packed viewport size are used. For example, 1000 px with
        // 300 px of trailing items gives toDp(1000) minus toDp(300).
        float remaining = ComposeJavaBridge.toDp(density, (int) (ComposeJavaBridge.viewportSize(layoutInfo) & 0xffffffffL)) - ComposeJavaBridge.toDp(density, trailingSize);
        return (Dp) ComparisonsKt.maxOf(ComposeJavaBridge.dp(remaining), ComposeJavaBridge.dp(0.0F));
    }
}
