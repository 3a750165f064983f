package unnamed

import javax.inject.Inject

/**
 * A post action of the community screens over [repository] (the component builds it with [kind] 0 or 1; CommunityTabViewModel
 * gets kind 1).
 */
class AgoraPostAction(private val repository: AgoraRepository, private val kind: Int) {
    /** The community tab's (the component's AgoraPostAction(agoraRepository, 1)). */
    @Inject constructor(repository: AgoraRepository) : this(repository, 1)

    /** Makes the post [contentId] liked or not as [liked] says; [callback] gets whether it is liked now. */
    suspend fun setLiked(contentId: String, liked: Boolean, callback: ((Result<Boolean>) -> Unit)?) {
        var result = repository.toggleLike(contentId)
        // The server only toggles: a post that already was as asked is toggled back.
        if (result.getOrNull() == !liked) result = repository.toggleLike(contentId)
        callback?.invoke(result)
    }

    // The community tab's list intents (CommunityTabViewModel): the tab holds no post list to act on, and no sender and no body
    // stand in the first commit.
    fun refresh(key: Any?) {}

    fun retry() {}

    fun loadMore() {}

    fun scrollToTop() {}
}
