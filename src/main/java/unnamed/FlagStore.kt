package unnamed

import javax.inject.Inject

/**
 * CommunityTabViewModel's report slot (errorMapper; the component builds it as FlagStore(communityPreferences)). The name
 * also stands for the community's bookmark DAO and a flag reader; this one holds only what the view model calls.
 */
class FlagStore @Inject constructor() {

    // The community tab's report intents (ReportAction, ReportCommentAction): the community has no report call to make (reports go
    // through the report web view), and no sender and no body stand in the first commit.
    fun report(postId: String, item: String, callback: ((Result<Unit>) -> Unit)?) {}
}
