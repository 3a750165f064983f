package unnamed

/**
 * An action of the post detail screen: EditorViewModel.onAction takes each one. Where package unnamed already holds an
 * unrelated class of the same name, the post's action carries a Post prefix.
 */
sealed interface PostDetailAction

/** Reloads the post, its ancestors and its replies. */
object PostRefreshAction : PostDetailAction

/** Sorts the replies by [sortType]. */
data class SortTypeSelectedAction(val sortType: FeedSortType) : PostDetailAction

/** Reloads the replies in the sort order already chosen. */
object SortReloadAction : PostDetailAction

/** Loads the next page of replies. */
object PostLoadMoreAction : PostDetailAction

object BackPressedAction : PostDetailAction

/** Opens the post [value]. */
data class PostClickedAction(val value: String) : PostDetailAction

/** Opens the link [value]. */
data class LinkClickedAction(val value: String) : PostDetailAction

/** Deletes the post [value]. */
data class PostDeleteAction(val value: String) : PostDetailAction

object MiniEditorCloseAction : PostDetailAction

object MiniEditorDismissAction : PostDetailAction

data class MuteChangedAction(val enabled: Boolean) : PostDetailAction

data class AutoPlayChangedAction(val enabled: Boolean) : PostDetailAction

/** Reports the post [first] of [second]. */
data class PostReportAction(val first: String, val second: String) : PostDetailAction

/** Blocks the user [first] of the post [second]. */
data class PostBlockAction(val first: String, val second: String) : PostDetailAction

object PostShareAction : PostDetailAction

object PostScrollToTopAction : PostDetailAction

object MenuOpenAction : PostDetailAction

object PostCloseAction : PostDetailAction

/** Handed on whole to the screen's forwarding intent. */
object ForwardedAction : PostDetailAction

object PostLoginAction : PostDetailAction

object PostWriteAction : PostDetailAction

object ProfileOpenAction : PostDetailAction

object SettingsOpenAction : PostDetailAction

/** The item [first] came into view ([second]: whether it is visible). */
data class ItemShownAction(val first: String, val second: Boolean) : PostDetailAction

/** The item [first] left the view ([second]: whether it is visible). */
data class ItemHiddenAction(val first: String, val second: Boolean) : PostDetailAction

object TrackingFlushAction : PostDetailAction

/** Posts [message] as the screen's side effect. */
data class PostMessageAction(val message: PostDetailSideEffect) : PostDetailAction

object EditorOpenAction : PostDetailAction
