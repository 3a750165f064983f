package unnamed

import net.daum.android.daum.ui.main.model.key.SubTabKeyUiModel

/**
 * An intent of the community tab's screen: CommunityTabViewModel.handleEvent takes each one. The intents nested here share
 * their names with other classes of this package; the view model imports them by name.
 */
interface FollowerAction {
    /** Refreshes the tab: the posts, the refreshing flag and, for a verified account, the tab states. */
    object RefreshAction : FollowerAction

    /** Loads the posts again for a verified account. */
    object RetryAction : FollowerAction

    /** Likes the post [item]; [callback] gets whether it is liked now. */
    data class LikeAction(val item: String, val callback: ((Result<Boolean>) -> Unit)?) : FollowerAction

    /** Shares [target]. */
    data class ShareAction(val target: String) : FollowerAction

    /** Blocks the user [userId]. */
    data class BlockAction(val userId: String, val callback: ((Result<Unit>) -> Unit)?) : FollowerAction

    /** Reports the post [item] of [postId]. */
    data class ReportAction(val postId: String, val item: String, val callback: ((Result<Unit>) -> Unit)?) : FollowerAction

    /** The notice pop-up [popupId]'s option with the link [link] was tapped: the pop-up closes and the link opens. */
    data class OpenLinkAction(val popupId: String, val link: String) : FollowerAction

    /** The notice pop-up [popupId]'s option without a link was tapped. */
    data class ItemAction(val popupId: String) : FollowerAction

    /** Opens the writer for the board [boardId]. */
    data class WriteAction(
        val boardId: String,
        val isNotice: Boolean,
        val category: String?,
        val title: String?,
        val body: String?,
    ) : FollowerAction

    /** Searches for [query] within [scope]. */
    data class SearchAction(val query: String, val scope: String?) : FollowerAction

    /** Loads the next page of posts. */
    object LoadMoreAction : FollowerAction

    /** Clears the sub-tab cache. */
    object ClearAction : FollowerAction

    /** Opens [url]. */
    data class OpenUrlAction(val url: String) : FollowerAction
}

/** Selects the sub tab [tabId] (realtime, following, trend or a server tab's key); [scrollToTop] also scrolls its list up. */
data class NavigateSubTab @JvmOverloads constructor(val tabId: String, val scrollToTop: Boolean = false) : FollowerAction

/**
 * Opens the editor: for a new post or a reply to [parentPostId], or the edit of [editPostId]; a new post may quote
 * [quoteContentId]'s attachment [quoteAttachmentId].
 */
data class EditorSubmitRequest(
    val parentPostId: String?,
    val openWithCamera: Boolean,
    val editPostId: String?,
    val quoteContentId: String?,
    val quoteAttachmentId: String?,
) : FollowerAction

/** Toggles the like of the post [contentId]; [onComplete] gets whether it is liked now. */
data class MediaRemovedEvent(val contentId: String, val onComplete: ((Result<Boolean>) -> Unit)?) : FollowerAction

/** Votes for [votedItemId] in the poll [pollId]. */
data class TextReplaceEvent(val pollId: String, val votedItemId: String) : FollowerAction

/** Asks before the post [ContentDeleteConfirmData.contentId] is deleted. */
data class ContentDeleteConfirm(val data: ContentDeleteConfirmData) : FollowerAction

/** The user confirmed the deletion of the post [contentId]. */
data class DeleteConfirmEvent(
    val contentId: String,
    val confirmText: String,
    val onConfirm: ((Result<Unit>) -> Unit)?,
) : FollowerAction

/** Reads the signed-in user's community state again (e.g. after the login screen returns). */
object ReloadUserAction : FollowerAction

/** Scrolls the tab's list to the top (the home tab bar's reselect signal, through the screen's content flow). */
object ScrollTopAction : FollowerAction

/** The top bar's search button on the pager's page [index]: logs the click (then the screen opens the keyword search). */
data class CountEvent(val index: Int) : FollowerAction

/** The top bar's pager moved to page [index]: selects that sub tab. */
data class SelectTabAction(val index: Int) : FollowerAction

/** The notice pop-up [popupId] was closed; [keepDismissed]: through its dismiss option (never / today / N days), so it stays hidden. */
data class PopupDismissAction(val popupId: String?, val keepDismissed: Boolean) : FollowerAction

/** The top bar's profile button on the pager's page [index]: logs the click (then the screen opens the profile). */
data class TabReselectAction(val index: Int) : FollowerAction

/** The sub tab [subTabIndex] under the tab [tabIndex] was clicked: logs the click under the parent tab's log. */
data class SubTabClickAction(val tabIndex: Int, val subTabIndex: Int) : FollowerAction

/** The follow state of the user [userId] changed to [isFollowing]. */
data class FollowToggleAction(val userId: String, val isFollowing: Boolean) : FollowerAction

/** Unlikes the post [item]; [callback] gets whether it is liked now. */
data class UnlikeAction(val item: String, val callback: ((Result<Boolean>) -> Unit)?) : FollowerAction

/** Follows the author [userId] of the post [item]. */
data class FollowAction(val item: String, val userId: String, val callback: ((Result<Unit>) -> Unit)?) : FollowerAction

/** Unfollows the author of the post [item]. */
data class UnfollowAction(val item: String, val callback: ((Result<Unit>) -> Unit)?) : FollowerAction

/** Reports the comment [commentId] of the post [postId]. */
data class ReportCommentAction(val postId: String, val commentId: String, val callback: ((Result<Unit>) -> Unit)?) : FollowerAction

/** Deletes the post [item]. */
data class DeleteAction(val item: String, val callback: ((Result<Unit>) -> Unit)?) : FollowerAction

/** Selects the sub tab [tabKey]. */
data class OpenTabAction(val tabKey: SubTabKeyUiModel) : FollowerAction

/** Opens the community profile of the user [userId]. */
data class OpenProfileAction(val userId: String) : FollowerAction

/** Opens the post [postId] of the board [boardId]. */
data class OpenPostAction(val boardId: String, val postId: String) : FollowerAction

/** Opens the hashtag [tag]. */
data class OpenHashtagAction(val tag: String) : FollowerAction

/** Opens the more menu [menu] of the post [item]. */
data class MenuAction(val item: String, val menu: String) : FollowerAction

/** The tab [index] was clicked again: logs the click and scrolls the list up. */
data class TabDoubleClickAction(val index: Int) : FollowerAction

/** Searches the tags for [query] within [scope]. */
data class SearchTagAction(val query: String, val scope: String?) : FollowerAction

/** Shows the dialog [dialog] with [title] and [message]. */
data class ShowDialogAction(val title: String?, val message: String?, val dialog: String) : FollowerAction

/** Opens the app scheme [uri]. */
data class OpenSchemeAction(val uri: String) : FollowerAction

/** Opens the comments of the post [postId] of the board [boardId]. */
data class OpenCommentAction(val boardId: String, val postId: String) : FollowerAction
