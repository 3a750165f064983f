/*
 * Suspend routines for PostDetailViewModel. One loads ranked posts for the current postId while
 * toggling bannerState. The others combine and transform view model flows and collect them into
 * PostDetailCollector instances, which are told apart by an index.
 */
package unnamed

import kotlinx.coroutines.flow.update

private suspend fun fetchRecommendedPosts(viewModel: PostDetailViewModel) {
    val activeReply = viewModel.postId
    // A null or blank postId skips the request and leaves the banner idle.
    if (activeReply == null || activeReply.isBlank()) {
        viewModel.bannerState.update { RecommendIdle }
        return
    }

    viewModel.bannerState.update { RecommendFetchingState }

    // Both branches reset bannerState to RecommendIdle. On success the posts are tracked and
    // converted, and the result is stored in errorState. A failure is only reported, and only if a
    // reporter is set.
    viewModel.postRepository.fetchRanking(activeReply).fold(
        onSuccess = { response ->
            viewModel.editorTracker.track(response.posts)
            val models = response.posts.map { post ->
                post.convertModel()
            }
            viewModel.errorState.update { models }
            viewModel.bannerState.update { RecommendIdle }
        },
        onFailure = { error ->
            ErrorReporterHolder.reporter?.report("PostDetailViewModel.fetchRecommendedPosts onFailure", error)
            viewModel.bannerState.update { RecommendIdle }
        },
    )
}

private suspend fun collectRepliesFetch(viewModel: PostDetailViewModel) {
    MappedFlow(23, viewModel.pendingActions.dispatcher, viewModel).collectIn(
        RepliesFetchWork(viewModel, null, 1),
    )
}

private suspend fun collectPostDetail(viewModel: PostDetailViewModel) {
    viewModel.contentsState.flowCombine(
        viewModel.draftState,
        viewModel.selectedTabState,
        FlowParams(4, 1, null),
    ).transformFlow(TabCollectorSuspendLambda(0, viewModel, null)).collectIn(
        PostDetailCollector(viewModel, null, 0),
    )
}

private suspend fun collectTabs(viewModel: PostDetailViewModel) {
    // The inner combine joins loadingState and tabsState before the transform, and its output is
    // then combined with bannerState, so banner changes also reach collector 1.
    CombinedFlow(
        CombinedFlow(
            viewModel.loadingState,
            viewModel.tabsState,
            SearchOptions(3, 6, null),
            1,
        ).transformFlow(TabCollectorSuspendLambda(1, viewModel, null)),
        viewModel.bannerState,
        SearchOptions(3, 7, null),
        1,
    ).collectIn(
        PostDetailCollector(viewModel, null, 1),
    )
}

private suspend fun collectErrors(viewModel: PostDetailViewModel) {
    // errorState receives the converted posts from fetchRecommendedPosts.
    viewModel.errorState.transformFlow(ChainedTransformLambda(3, viewModel, null)).collectIn(
        PostDetailCollector(viewModel, null, 2),
    )
}
