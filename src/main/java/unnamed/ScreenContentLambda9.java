/*
 * Composable callback with two bodies, chosen by the constructor that built it. Invoked with a
 * composer and an Integer, it either lays out content from the screen args with five message
 * callbacks or renders the home pull-to-refresh container with the stored scroll mode, callbacks
 * and content slots. Both constructors fill the same generic fields, so the casts in invoke must
 * match the order each constructor stored them in. Both branches return Unit.
 */
package unnamed;

import net.daum.android.daum.ui.main.home.pulltorefresh.HomePullToRefreshContainer;

public final class ScreenContentLambda9 implements BinaryInvoker {
    /**
     * 0 from the first constructor and 1 from the second; invoke sends every nonzero value to the
     * container branch.
     */
    public final int kind;
    /**
     * primary, secondary and tertiary, together with first through fourth, are slots whose types
     * depend on kind; invoke casts them back per branch.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Modifier2 graph;
    public final Function0Holder first;
    public final Function0Holder second;
    public final Function0Holder third;
    public final Function0Holder fourth;

    /**
     * Stores the args in primary, the layout modifier in graph, the position mapper in secondary,
     * and the five message callbacks in tertiary and then first through fourth.
     */
    public ScreenContentLambda9(ContentScreenArgs primary, Modifier2 layoutNode, PositionMapper composeViewHolder,
                                UnaryInvoker onSprittedWordHolder, UnaryInvoker onOriginalWordPlayHolder,
                                UnaryInvoker onRetryPlayHolder, UnaryInvoker onCopyTranslatedTextHolder,
                                UnaryInvoker onSessionFfiHolder) {
        this.kind = 0;
        this.primary = primary;
        this.graph = layoutNode;
        this.secondary = composeViewHolder;
        this.tertiary = onSprittedWordHolder;
        this.first = onOriginalWordPlayHolder;
        this.second = onRetryPlayHolder;
        this.third = onCopyTranslatedTextHolder;
        this.fourth = onSessionFfiHolder;
    }

    /**
     * Stores the scroll mode, back callback and fade animator in primary, secondary and tertiary,
     * the top bar in graph, and the four slot lambdas in first through fourth; changed is not
     * kept.
     */
    public ScreenContentLambda9(ScrollMode scrollMode, NullaryInvoker onNavigateBack,
                                FadeAnimator fadeAnimator, Modifier2 topBar,
                                ComposableLambda2 content, BinaryInvoker modifier,
                                BinaryInvoker contentAlignment, ComposableLambda2 bottomSurface, int changed) {
        this.kind = 1;
        this.primary = scrollMode;
        this.secondary = onNavigateBack;
        this.tertiary = fadeAnimator;
        this.graph = topBar;
        this.first = content;
        this.second = modifier;
        this.third = contentAlignment;
        this.fourth = bottomSurface;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Copies every slot into a local before the switch; the local names do not follow the slot
        // contents, so read each branch's casts to see what each one holds.
        KotlinUnit unit = KotlinUnit.INSTANCE;
        Function0Holder onRetryPlayHolder = this.fourth;
        Function0Holder onOriginalWordPlayHolder = this.third;
        Function0Holder onSprittedWordHolder = this.second;
        Function0Holder holder1 = this.first;
        Object holder3 = this.tertiary;
        Object holder4 = this.secondary;
        Object holder5 = this.primary;
        switch (this.kind) {
            case 0: {
                UiComposer c = (UiComposer) arg0;
                int flags = ((Integer) arg1).intValue();
                ContentScreenArgs holder2 = (ContentScreenArgs) holder5;
                PositionMapper holder6 = (PositionMapper) holder4;
                UnaryInvoker onCopyMessage = (UnaryInvoker) holder3;
                UnaryInvoker onReportMessage = (UnaryInvoker) holder1;
                UnaryInvoker onRetryMessage = (UnaryInvoker) onSprittedWordHolder;
                UnaryInvoker onAddReactionMessage = (UnaryInvoker) onOriginalWordPlayHolder;
                UnaryInvoker onViewReactions = (UnaryInvoker) onRetryPlayHolder;
                UiComposerImpl composer = (UiComposerImpl) c;
                // Passes bit 0 of flags and whether the low two bits differ from 2; for example,
                // flags 2 passes 0 and false, and flags 3 passes 1 and true. When shouldExecute
                // returns false the group is skipped rather than laid out.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Items and the provider's value are read from the args on every invocation,
                    // so each composition sees the provider's current value instead of one
                    // captured at construction.
                    ContentLayoutKt.ContentLayout(holder2.items, holder2.provider.get(), this.graph, holder6,
                            onCopyMessage, onReportMessage, onRetryMessage, onAddReactionMessage, onViewReactions,
                            composer, 0, 512);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) arg0;
                ((Integer) arg1).getClass();
                // Slots are passed back in constructor order: primary, secondary, tertiary, graph,
                // and then first through fourth.
                HomePullToRefreshContainer.renderContainer(
                        (ScrollMode) holder5,
                        (NullaryInvoker) holder4,
                        (FadeAnimator) holder3,
                        this.graph,
                        (ComposableLambda2) holder1,
                        (BinaryInvoker) onSprittedWordHolder,
                        (BinaryInvoker) onOriginalWordPlayHolder,
                        (ComposableLambda2) onRetryPlayHolder,
                        composer,
                        ChangedFlagsUtil.update(14180865)
                );
                return unit;
            }
        }
    }
}
