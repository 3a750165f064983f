/*
 * Fills a lazy list builder with the rows of a post feed, using a captured feed state and post
 * list; the constructor only stores what it is given. invoke makes two passes over the same
 * builder. First it adds either an "empty" placeholder or one group of rows per post, with spacers
 * between groups, and passes the slot functions and callbacks on to PostComposables.addPostItems.
 * Then it adds exactly one trailing row chosen by the kind of state.
 */
package unnamed;

public final class FeedStateContent implements UnaryFunction {
    public final FeedState $state;
    public final ItemList2 $items;
    public final ScreenActions $actions;
    public final ListStateHolder $resources;
    public final AppFeatureHub $colors;
    public final UnaryFunction $headerSlot;
    public final UnaryFunction $itemSlot;
    public final UnaryFunction $footerSlot;
    public final UnaryFunction $emptySlot;
    public final UnaryFunction $loadingSlot;
    public final UnaryFunction $errorSlot;
    public final UnaryFunction $onClickHandler;
    /**
     * Bound to each post separately inside invoke, so the rows of every post get a callback that
     * already carries that post.
     */
    public final BinaryInvoker $itemCallback;

    public FeedStateContent(FeedState state, ItemList2 itemList2, ScreenActions actions, ListStateHolder listStateHolder, AppFeatureHub appFeatureHub, UnaryFunction headerSlot, UnaryFunction itemSlot, UnaryFunction footerSlot, UnaryFunction emptySlot, UnaryFunction loadingSlot, UnaryFunction errorSlot, UnaryFunction onClickHandler, BinaryInvoker binaryInvoker) {
        this.$state = state;
        this.$items = itemList2;
        this.$actions = actions;
        this.$resources = listStateHolder;
        this.$colors = appFeatureHub;
        this.$headerSlot = headerSlot;
        this.$itemSlot = itemSlot;
        this.$footerSlot = footerSlot;
        this.$emptySlot = emptySlot;
        this.$loadingSlot = loadingSlot;
        this.$errorSlot = errorSlot;
        this.$onClickHandler = onClickHandler;
        this.$itemCallback = binaryInvoker;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LazyItemsBuilder, and the getClass calls throw a
        // NullPointerException at once if the builder or the captured state is null.
        LazyItemsBuilder lazyItemsBuilder = (LazyItemsBuilder) obj;
        lazyItemsBuilder.getClass();
        FeedState state = this.$state;
        state.getClass();
        boolean isIdle = state instanceof FeedIdle;
        ScreenActions actions = this.$actions;
        UnaryFunction onClickHandler = this.$onClickHandler;
        ItemList2 itemList2 = this.$items;
        // The placeholder needs both an idle state and no posts; a non-idle state with no posts
        // skips this whole block and shows only the trailing row.
        if (isIdle && itemList2.items.isEmpty()) {
            ComposableScreenLambda composableScreenLambda = new ComposableScreenLambda(16, actions, this.$resources);
            LazyItemsBuilder.addItem$default(lazyItemsBuilder, "empty", new ComposableLambda2(-1835609436, composableScreenLambda, true), 2);
        } else if (!itemList2.items.isEmpty()) {
            int index = 0;
            for (Object next : itemList2.items) {
                int nextIndex = index + 1;
                // Guards the running index against int overflow before it is used.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                PostUiModel postUiModel = (PostUiModel) next;
                // A spacer goes before every post except the first, keyed by the post that follows
                // it; with posts a, b, c the keys are post:b_vertical_spacer and
                // post:c_vertical_spacer.
                if (index > 0) {
                    LazyItemsBuilder.addItem$default(lazyItemsBuilder, FragmentEffectUtils.concat("post:", postUiModel.id, "_vertical_spacer"), Renderer.verticalSpacer, 2);
                }
                ActionParams actionParams = (ActionParams) this.$colors.value;
                Modifier2 fillModifier = androidx.compose.foundation.layout.d.c(EmptyModifier.INSTANCE, 1.0f);
                // Both lambdas wrap the same click handler and differ only in their mode number.
                SettingsEventLambda settingsEventLambda = new SettingsEventLambda(15, onClickHandler);
                SettingsEventLambda settingsEventLambda2 = new SettingsEventLambda(16, onClickHandler);
                DispatchingLambda3 dispatchingLambda3 = new DispatchingLambda3(5, this.$itemCallback, postUiModel);
                PostComposables.addPostItems(lazyItemsBuilder, postUiModel, actionParams, settingsEventLambda, settingsEventLambda2, fillModifier, this.$headerSlot, this.$itemSlot, this.$footerSlot, this.$emptySlot, dispatchingLambda3, this.$loadingSlot, this.$errorSlot, 352);
                index = nextIndex;
            }
        }
        // Exactly one trailing row follows the posts, chosen by testing the state in this order.
        if (state instanceof FeedNetworkError) {
            ErrorScreenContent errorScreenContent = new ErrorScreenContent(onClickHandler, actions, 0);
            LazyItemsBuilder.addItem$default(lazyItemsBuilder, "error-network", new ComposableLambda2(-1941945625, errorScreenContent, true), 2);
        } else if (state instanceof ChipContent) {
            ErrorScreenContent errorScreenContent2 = new ErrorScreenContent(onClickHandler, actions, 1);
            LazyItemsBuilder.addItem$default(lazyItemsBuilder, "error-general", new ComposableLambda2(-1018713378, errorScreenContent2, true), 2);
        } else if (isIdle) {
            if (!itemList2.items.isEmpty()) {
                LazyItemsBuilder.addItem$default(lazyItemsBuilder, "room-for-fab", Renderer.fabSpacer, 2);
            }
        } else if (state instanceof ChipEmpty) {
            LazyItemsBuilder.addItem$default(lazyItemsBuilder, "loading-more", Renderer.loadingMoreIndicator, 2);
        } else {
            ReadRecentPosts.unreachable();
            return null;
        }
        return KotlinUnit.INSTANCE;
    }
}
