/*
 * Base state for a collapsing home header. The constructor reads pixel sizes from resources and
 * derives collapseRange, the negated distance from the expanded height down to the toolbar height.
 * Fling and transform calls go to scrollSource through delegate(), which subclasses may override.
 * Subclasses supply getHeaderOffset, isExpanded, snapTo and scrollBy. currentOffset adds the
 * result of a state-held offset function to the scroll offset state. collapseFraction maps the
 * header offset onto 0 to 1 using collapseRange.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.R;

public abstract class HomeHeaderState implements HeaderScrollable {
    public final int collapseRange;
    public final HeaderOffsetState offsetState;
    public final ListStateHolder listState;
    public final HeaderScrollOffset scrollOffsetState;
    public final TorchController scrollDelegateB;
    public final MutableState stateDelegate;
    public final int toolbarHeight;
    public final Modifier3 scrollSource;
    public final int feedStartHeight;
    public final int expandedHeight;

    public HomeHeaderState(Context context, boolean showDeco, Modifier3 scrollSource, TorchController scrollDelegateB, Function0 offsetSource, HeaderScrollOffset scrollOffsetState, ListStateHolder listState) {
        context.getClass();
        this.scrollSource = scrollSource;
        this.scrollDelegateB = scrollDelegateB;
        this.scrollOffsetState = scrollOffsetState;
        this.listState = listState;
        // The decorated layout uses the taller header dimension; without decoration, the no-deco
        // height is used.
        this.expandedHeight = showDeco
                ? context.getResources().getDimensionPixelSize(R.dimen.home_header_layout_height)
                : context.getResources().getDimensionPixelSize(R.dimen.home_header_layout_no_deco_height);
        this.toolbarHeight = context.getResources().getDimensionPixelSize(R.dimen.home_header_toolbar_height);
        this.feedStartHeight = context.getResources().getDimensionPixelSize(R.dimen.home_header_feed_start_height);
        // For example, an expanded height of 300 px with a 100 px toolbar gives -200.
        this.collapseRange = -(this.expandedHeight - this.toolbarHeight);
        // The offset function is kept in a Compose state holder, so currentOffset always reads the
        // latest function.
        this.stateDelegate = androidx.compose.runtime.d.i(offsetSource);
        // Created last, so every field above is assigned before it receives this.
        this.offsetState = new HeaderOffsetState(this, 0);
    }

    @Override
    public final Object performFling(DispatcherSet2 dispatcherSet2, BinaryInvoker binaryInvoker, Continuation continuation) {
        return delegate().performFling(dispatcherSet2, binaryInvoker, continuation);
    }

    @Override
    public final float transform(float f) {
        return delegate().transform(f);
    }

    public final int currentOffset() {
        // The function stored in the state is invoked on every call and its result is added to the
        // scroll offset.
        return ((Number) ((Function0) ((SnapshotMutableState) this.stateDelegate).getValue()).invoke()).intValue() + this.scrollOffsetState.offset;
    }

    public final float collapseFraction() {
        // With collapseRange -200, offset 0 gives 0, -50 gives 0.25 and -200 gives 1. Positive
        // offsets clamp to 0, and offsets below -200 clamp to 1.
        return MathUtil.coerceIn(((float) getHeaderOffset()) / ((float) this.collapseRange), 0.0f, 1.0f);
    }

    public abstract int getHeaderOffset();

    public abstract boolean isExpanded();

    @Override
    public final boolean isFlinging() {
        // Flinging is reported while scrollSource's animation state is running.
        return this.scrollSource.animationState.isRunning();
    }

    @Override
    public final boolean isFlingEnabled() {
        return this.scrollSource.isFlingEnabled();
    }

    @Override
    public final boolean isNestedFlingEnabled() {
        return this.scrollSource.isNestedFlingEnabled();
    }

    public HeaderScrollable delegate() {
        return this.scrollSource;
    }

    public abstract Object snapTo(boolean expanded, MultiStateSuspendLambda state);

    public abstract Object scrollBy(MultiTaskSuspendLambda task);
}
