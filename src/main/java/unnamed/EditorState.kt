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
) {
    companion object {
        /**
         * The compiler's copy${'$'}default in the form that the decompiled Java reducers call it (javac cannot call the synthetic one):
         * a set bit i of [mask] keeps field i (0 firstCardId, 1 tabs ... 8 popups), a clear bit takes the argument. firstCardId,
         * which no reducer changes, has no argument and is always kept.
         */
        @JvmStatic
        fun copy(
            state: EditorState,
            tabs: List<SubTab>?,
            userStatus: AgoraUserStatusUiModel?,
            bannerSource: StatusSource?,
            enabled: Boolean,
            reportConfirmData: ReportConfirmData?,
            contentDeleteConfirmData: ContentDeleteConfirmData?,
            badgeCount: Int,
            popups: ItemList2<ListItem2>?,
            mask: Int,
        ): EditorState = state.copy(
            tabs = if (mask and 2 != 0) state.tabs else tabs!!,
            userStatus = if (mask and 4 != 0) state.userStatus else userStatus,
            bannerSource = if (mask and 8 != 0) state.bannerSource else bannerSource!!,
            enabled = if (mask and 16 != 0) state.enabled else enabled,
            reportConfirmData = if (mask and 32 != 0) state.reportConfirmData else reportConfirmData,
            contentDeleteConfirmData = if (mask and 64 != 0) state.contentDeleteConfirmData else contentDeleteConfirmData,
            badgeCount = if (mask and 128 != 0) state.badgeCount else badgeCount,
            popups = if (mask and 256 != 0) state.popups else popups!!,
        )
    }
}
