package unnamed

import kotlinx.collections.immutable.persistentListOf

/**
 * The community tab's screen state (CommunityTabViewModel's orbit state; the VM's text calls it ViewState).
 * [tabs] are the sub tabs of the top bar's pager (the VM's tabs: WebSubTabModel, home's sub tab model); [userStatus] the
 * signed-in user's community state; [bannerSource] a sub tab that the screen is to move to; [enabled] is true while the tab
 * refreshes; [popups] the notice pop-ups waiting to be shown (the screen shows the first while it is resumed).
 */
data class EditorState(
    val firstCardId: String = "",
    val tabs: List<SubTab> = persistentListOf(),
    val userStatus: AgoraUserStatusUiModel? = null,
    val bannerSource: StatusSource = InitialLoadState,
    val enabled: Boolean = false,
    val reportConfirmData: ReportConfirmData? = null,
    val contentDeleteConfirmData: ContentDeleteConfirmData? = null,
    val badgeCount: Int = 0,
    val popups: ItemList2<ListItem2> = ItemList2(persistentListOf()),
)
