package unnamed

import kotlinx.collections.immutable.persistentListOf
import net.daum.android.daum.core.network.model.community.popup.CommunityPopupApiModel

/**
 * The community tab's screen state (CommunityTabViewModel's orbit state; the VM's text calls it ViewState).
 * [categories] are the notice pop-ups waiting to be shown (the screen shows the first while it is resumed); [userStatus] the
 * signed-in user's community state; [bannerSource] a sub tab that the screen is to move to; [enabled] is true while the tab
 * refreshes; [board] the sub tabs of the top bar's pager (the VM's tabs: WebSubTabModel, home's sub tab model).
 */
data class EditorState(
    val firstCardId: String = "",
    val categories: List<CommunityPopupApiModel> = persistentListOf(),
    val userStatus: AgoraUserStatusUiModel? = null,
    val bannerSource: StatusSource = InitialLoadState,
    val enabled: Boolean = false,
    val reportConfirmData: ReportConfirmData? = null,
    val contentDeleteConfirmData: ContentDeleteConfirmData? = null,
    val badgeCount: Int = 0,
    val board: ItemList2<Any> = ItemList2(persistentListOf()),
)
