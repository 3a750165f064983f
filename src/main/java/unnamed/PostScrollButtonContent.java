package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * The post screen's scroll button (PostDetailRoute.PostContent's AnimatedVisibility content): the
 * ancestor-post pill, whose click runs ActionLambda 9 with the coroutine scope and the list state.
 * Moved out of ComposableSwitchLambda, where R8 had merged it as case 13; the body is that case's.
 */
public final class PostScrollButtonContent implements Function3 {
    public final PostDetailUiState uiState;
    public final CoroutineScope coroutineScope;
    public final LazyListState listState;

    public PostScrollButtonContent(PostDetailUiState uiState, CoroutineScope coroutineScope, LazyListState listState) {
        this.uiState = uiState;
        this.coroutineScope = coroutineScope;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) a;
        Composer impl = (Composer) b;
        int flags = (Integer) c;
        scope.getClass();
        if (impl.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            ItemList2 items = uiState.ancestorPosts;
            // onClick closes over both coroutineScope and listState, and is rebuilt when
            // either one changes.
            boolean changed = impl.changedInstance(coroutineScope) | impl.changed(listState);
            Object onClick = impl.rememberedValue();
            if (changed || onClick == Composer.Companion.getEmpty()) {
                onClick = new ActionLambda(9, coroutineScope, listState);
                impl.updateRememberedValue(onClick);
            }
            PostDetailRoute.AvatarStack(48, impl, (Function0) onClick, items, Modifier.Companion);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
