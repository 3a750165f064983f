/*
 * Fills a lazy list with keyword-search post results from a UiState snapshot and is invoked with
 * the LazyItemsBuilder as its argument. Items go in a fixed order: related topics when any exist,
 * the AI summary when present, then each post followed by its spacer, and last at most one footer
 * picked from the refresh state. The callback fields are only passed into the per-item lambdas.
 * The method returns Unit and keeps no state between calls.
 */
package unnamed;

// 키워드 검색 게시물 결과 목록의 항목들을 LazyItemsBuilder에 추가
public final class PostFeedContent implements UnaryFunction {

    public final KeywordSearchPostResultUiState state;

    public final EditorEventListener listener;
    public final UnaryFunction onAction;
    public final String query;
    public final UnaryFunction onPostEvent;
    public final ExtraData extraData;
    public final UnaryFunction onLikeClick;
    public final UnaryFunction onReplyClick;
    public final UnaryFunction onShareClick;
    public final UnaryFunction onMoreClick;

    public final FeedSortType sortType;

    public PostFeedContent(KeywordSearchPostResultUiState state, EditorEventListener listener, UnaryFunction onAction, String query, UnaryFunction onPostEvent, ExtraData extraData, UnaryFunction onLikeClick, UnaryFunction onReplyClick, UnaryFunction onShareClick, UnaryFunction onMoreClick, FeedSortType sortType) {
        this.state = state;
        this.listener = listener;
        this.onAction = onAction;
        this.query = query;
        this.onPostEvent = onPostEvent;
        this.extraData = extraData;
        this.onLikeClick = onLikeClick;
        this.onReplyClick = onReplyClick;
        this.onShareClick = onShareClick;
        this.onMoreClick = onMoreClick;
        this.sortType = sortType;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyItemsBuilder lazyItemsBuilder = (LazyItemsBuilder) obj;
        final KeywordSearchPostResultUiState keywordSearchPostResultUiState = this.state;
        final EditorEventListener editorEventListener = this.listener;
        // Related topics are added only when the list has items, so an empty list adds nothing
        // rather than an empty block.
        if (!keywordSearchPostResultUiState.relatedTopics.items.isEmpty()) {
            ComposableScreenLambda relatedTopicsContent = new ComposableScreenLambda(11, keywordSearchPostResultUiState, editorEventListener);
            LazyItemsBuilder.addItem$default(lazyItemsBuilder, null, new ComposableBlock(840276920, relatedTopicsContent, true), 3);
        }
        KeywordSearchAiSummary aiSummary = keywordSearchPostResultUiState.aiSummary;
        final UnaryFunction action = this.onAction;
        final String searchQuery = this.query;
        final UnaryFunction postEvent = this.onPostEvent;
        if (aiSummary != null) {
            AppRouteOverlay4 aiSummaryContent = new AppRouteOverlay4(action, keywordSearchPostResultUiState, aiSummary, searchQuery, editorEventListener, postEvent);
            LazyItemsBuilder.addItem$default(lazyItemsBuilder, "aiSummary", new ComposableBlock(62015224, aiSummaryContent, true), 2);
        }
        // 게시물마다 게시물 항목과 세로 간격 항목을 추가
        int i = 0;
        for (Object item : keywordSearchPostResultUiState.posts.items) {
            int next = i + 1;
            // i turns negative only when the counter wraps past Integer.MAX_VALUE posts. That case
            // goes to CollectionUtils.throwIndexOverflow instead of passing a negative position
            // on.
            if (i < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            final PostUiModel postUiModel = (PostUiModel) item;
            // The same bounds from extraData.primary are reused for every post, and the cast fails
            // if primary holds another type.
            Bounds bounds = (Bounds) this.extraData.primary;
            UiModifier modifier = androidx.compose.foundation.layout.d.c(UiModifierCompanion.INSTANCE, 1.0F);
            SettingsEventLambda settingsEvent = new SettingsEventLambda(7, action);
            SettingsEventLambda alternateSettingsEvent = new SettingsEventLambda(8, action);
            // Each post gets its own action, which captures the post, its zero-based position i,
            // the query and the sort type, so the third post carries i = 2.
            PostActionLambda postAction = new PostActionLambda(this.sortType, postEvent, postUiModel, i, searchQuery, action);
            CallbackLambda callback = new CallbackLambda(editorEventListener, 3);
            CallbackLambda alternateCallback = new CallbackLambda(editorEventListener, 4);
            PostComposables.addPostItems(lazyItemsBuilder, postUiModel, bounds, settingsEvent, alternateSettingsEvent, modifier, this.onLikeClick, this.onReplyClick, this.onShareClick, this.onMoreClick, postAction, callback, alternateCallback, 352);
            // The spacer key is built from the post id between "post:" and "_vertical_spacer", so
            // spacer keys are distinct only as far as post ids are.
            LazyItemsBuilder.addItem$default(lazyItemsBuilder, AnalyticsTracker.concatThree("post:", postUiModel.id, "_vertical_spacer"), SpacerLambdas.defaultSpacer, 2);
            i = next;
        }
        RefreshState refreshState = keywordSearchPostResultUiState.refreshState;
        // The checks run in this order and the first match wins, so a GeneralError never also gets
        // the network or loading footer. The fab spacer is added only when none of the three types
        // match and showsFab returns true. refreshState must not be null, since the last branch
        // calls a method on it.
        if (refreshState instanceof GeneralError) {
            ComposableScreenLambda errorContent = new ComposableScreenLambda(12, keywordSearchPostResultUiState, action);
            LazyItemsBuilder.addItem$default(lazyItemsBuilder, "error-general", new ComposableBlock(264820620, errorContent, true), 2);
        } else if (refreshState instanceof NetworkError) {
            ScreenContentLambda2 networkErrorContent = new ScreenContentLambda2(5, action);
            LazyItemsBuilder.addItem$default(lazyItemsBuilder, "error-network", new ComposableBlock(182304181, networkErrorContent, true), 2);
        } else if (refreshState instanceof LoadingMore) {
            LazyItemsBuilder.addItem$default(lazyItemsBuilder, "loading_more", SpacerLambdas.loadingMoreIndicator, 2);
        } else if (refreshState.showsFab()) {
            LazyItemsBuilder.addItem$default(lazyItemsBuilder, "room-for-fab", SpacerLambdas.fabSpacer, 2);
        }
        return UnitValue.INSTANCE;
    }
}
