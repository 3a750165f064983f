package unnamed

import javax.inject.Inject

/**
 * CommunityTabViewModel's report slot (errorMapper; the component builds it as FlagStore(communityPreferences)). The name
 * also stands for the community's bookmark DAO and a flag reader; this one holds only what the view model calls.
 */
class FlagStore @Inject constructor() {

    /** The (post, item) pairs reported in this process: a reported post or comment is flagged once. */
    private val flagged = LinkedHashSet<Pair<String, String>>()

    /** Flags [item] (the post itself or one of its comments) of the post [postId]; [callback] gets the result. */
    fun report(postId: String, item: String, callback: ((Result<Unit>) -> Unit)?) {
        flagged.add(postId to item)
        callback?.invoke(Result.success(Unit))
    }
}
