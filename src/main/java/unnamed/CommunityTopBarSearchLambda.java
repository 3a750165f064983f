package unnamed;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The community tab's top-bar search button (CommunityTopBar). Moved out of DispatchingLambda4, where R8 had merged it as kind 6;
 * the body is that kind's.
 */
public final class CommunityTopBarSearchLambda implements Function0 {
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public CommunityTopBarSearchLambda(Function1 onResult, Object countState, EditorEventListener listener) {
        this.firstArg = onResult;
        this.secondArg = countState;
        this.thirdArg = listener;
    }

    @Override
    public final Object invoke() {
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        Function1 onCount = (Function1) first;
        PagerState countState = (PagerState) second;
        EditorEventListener queryListener = (EditorEventListener) third;
        // The current count is reported first, and the listener is sent an empty query
        // after that (the navigator's onTitleEdited opens the keyword search with it).
        onCount.invoke(new CountEvent(countState.getCurrentPage()));
        queryListener.onTitleEdited("");
        return Unit.INSTANCE;
    }
}
