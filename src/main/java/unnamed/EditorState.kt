package unnamed

import kotlinx.collections.immutable.persistentListOf
import net.daum.android.daum.core.network.model.community.popup.CommunityPopupApiModel

/**
 * The community tab's screen state (CommunityTabViewModel's orbit state; the VM's text calls it ViewState).
 * [tabs] are the sub tabs; [userState] the signed-in user's community state; [bannerSource] a sub tab that the
 * screen is to move to; [board] the items of the top bar's pager.
 */
data class EditorState(
    val firstCardId: String = "",
    val tabs: List<WebSubTabModel> = persistentListOf(),
    val userState: AgoraUserState? = null,
    val bannerSource: StatusSource = InitialLoadState,
    val isRefreshing: Boolean = false,
    val reportConfirmData: ReportConfirmData? = null,
    val contentDeleteConfirmData: ContentDeleteConfirmData? = null,
    val badgeCount: Int = 0,
    val board: ItemList2<CommunityPopupApiModel> = ItemList2(persistentListOf()),
)

/** A sub tab move that the screen still has to make: [NavigateToTab], or none. */
interface StatusSource

/** No sub tab move is pending. */
object InitialLoadState : StatusSource

/** Asks before the post [contentId] is reported. */
data class ReportConfirmData(val contentId: String)

/** A one-time event of the community tab for its screen (CommunityTabViewModel's orbit side effect). */
interface PollKey

/** Posting a draft failed. */
object SubmitFailure : PollKey

/** The screen is to open the user's community profile. */
object SaveAction : PollKey
