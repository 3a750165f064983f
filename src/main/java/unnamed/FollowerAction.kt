package unnamed

/** An intent of the community tab's screen: CommunityTabViewModel.handleEvent takes each one. */
interface FollowerAction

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
