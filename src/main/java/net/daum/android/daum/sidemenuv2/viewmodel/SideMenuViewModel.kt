/*
 * Builds the side menu's screen state: the account header, mail and cafe badges, the notice line,
 * recommended services and recent browsing history as favorites. loadData fetches the side menu
 * result on viewModelScope and publishes three separate StateFlows, the header state first and
 * then the service list. It also starts loadFavoriteItems, which reads the save-history setting
 * and the browser history repository on its own job. Each loader keeps a Job so that repeated
 * calls reuse a running load unless a refresh is forced. Item view models receive navigatorRef, so
 * navigation only happens while a navigator is still attached.
 */
package net.daum.android.daum.sidemenuv2.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.daum.android.daum.core.data.browser.BrowserHistoryRepository
import net.daum.android.daum.core.domain.user.GetLoginIdUseCase
import net.daum.android.daum.core.domain.user.GetLoginStateUseCase
import net.daum.android.daum.core.model.login.LoginStateModel
import net.daum.android.daum.core.model.setting.values.UseBrowserSaveHistory
import net.daum.android.daum.sidemenuv2.FavoriteListUiState
import net.daum.android.daum.sidemenuv2.ServiceListUiState
import net.daum.android.daum.sidemenuv2.SideMenuNavigator
import net.daum.android.daum.sidemenuv2.SideMenuUiState
import net.daum.android.daum.sidemenuv2.data.SideDataSource
import net.daum.android.daum.sidemenuv2.entity.FavoriteItem
import net.daum.android.daum.sidemenuv2.entity.SideMenuResultV2
import net.daum.android.daum.util.SharedPreferenceUtils

@HiltViewModel
class SideMenuViewModel @Inject constructor(
    private val sideDataSource: SideDataSource,
    private val browserHistoryRepository: BrowserHistoryRepository,
    private val serviceItemViewModelFactory: ServiceItemViewModel.Factory,
    private val favoriteItemViewModelFactory: FavoriteItemViewModel.Factory,
    private val getLoginStateUseCase: GetLoginStateUseCase,
    private val getLoginIdUseCase: GetLoginIdUseCase
) : ViewModel() {

    /**
     * Guard for loadData: a load still in progress is reused, and a refresh cancels it first.
     */
    private var loadDataJob: Job? = null
    /**
     * Guard for loadFavoriteItems, kept apart from loadDataJob so the two loads can be cancelled
     * and restarted on their own.
     */
    private var favoriteLoadJob: Job? = null

    /**
     * Set from outside after construction. Item view models get this same reference, so navigation
     * calls do nothing once it has been cleared or was never set.
     */
    var navigatorRef: WeakReference<SideMenuNavigator> = WeakReference(null)

    private val mutableUiState = MutableStateFlow(SideMenuUiState())
    val uiState: StateFlow<SideMenuUiState> = mutableUiState.asStateFlow()

    private val mutableServiceListState = MutableStateFlow(ServiceListUiState())
    val serviceListState: StateFlow<ServiceListUiState> = mutableServiceListState.asStateFlow()

    private val mutableFavoriteListState = MutableStateFlow(FavoriteListUiState())
    val favoriteListState: StateFlow<FavoriteListUiState> = mutableFavoriteListState.asStateFlow()

    fun loadData(isRefresh: Boolean) {
        // A new load starts when none has run, the last one has finished, or a refresh is forced.
        // A call made while a load is running is otherwise ignored, so duplicate calls send no
        // duplicate request.
        if (loadDataJob == null || loadDataJob?.isCompleted == true || isRefresh) {
            // Cancelling the in-flight job on refresh keeps an older response from overwriting
            // newer state after it arrives.
            loadDataJob?.cancel()
            loadDataJob = viewModelScope.launch {

                // On a failed call or a null resultData the let block is skipped, and the earlier
                // header and service states stay as they were.
                sideDataSource.getSideMenuResult()
                    .getOrNull()
                    ?.resultData
                    ?.let { result: SideMenuResultV2 ->

                        val loginStateModel = getLoginStateUseCase.getLoginState()
                        // Only the Done.Login state counts as logged in. Any other LoginStateModel
                        // gives the logged-out header.
                        val isLogin = loginStateModel is LoginStateModel.Done.Login

                        val uiState = with(result) {
                            SideMenuUiState(
                                isLogin = isLogin,
                                loginId = getLoginIdUseCase.getLoginId(),
                                nickName = nickName.orEmpty(),
                                profileContentDesc = if (isLogin) {
                                    // A blank nickname is left out. For example, nickname "kim"
                                    // and login id "abc" give "kim, Example 계정, abc, 내 정보 보기".
                                    buildList {
                                        nickName?.takeIf { it.isNotBlank() }?.let { add(it) }
                                        add("Example 계정")
                                        add(getLoginIdUseCase.getLoginId())
                                        add("내 정보 보기")
                                    }.joinToString(", ")
                                } else {
                                    "로그인"
                                },
                                profileImageUrl = if (isLogin) {
                                    // The profile image is shown only when logged in, so a
                                    // logged-out header never shows a leftover image.
                                    profileImageUrl
                                } else null,
                                isZzimBadgeVisible = (serviceBadge?.zzimCount ?: ZERO) > ZERO,
                                isMailTabBadgeVisible = (serviceBadge?.mailCount ?: ZERO) > ZERO,
                                mailTabBadgeString = (serviceBadge?.mailCount
                                    ?: ZERO).let { count ->
                                    if (count <= 99) count.toString() else "99+"
                                },
                                mailTabContentDesc = (serviceBadge?.mailCount
                                    ?: ZERO).let { count ->
                                    if (count > 0) {
                                        // A missing count is treated as zero. A count of 0 gives
                                        // only the tab name, 5 gives the formatted count, and 150
                                        // gives the fixed "100개 이상" text, matching a "99+" badge.
                                        if (count > 99) "100개 이상 읽지 않은 메일이 있습니다, 메일"
                                        else String.format(
                                            "%d개 읽지 않은 메일이 있습니다, 메일",
                                            count
                                        )
                                    } else "메일"
                                },
                                mailTabUrl = mailServiceUrl
                                    ?: "https://m.mail.portal.example",

                                isCafeTabBadgeVisible = (serviceBadge?.cafeCount
                                    ?: ZERO) > ZERO,

                                cafeTabBadgeString = (serviceBadge?.cafeCount
                                    ?: ZERO).let { count ->
                                    if (count <= 99) count.toString() else "99+"
                                },
                                cafeTabContentDesc = (serviceBadge?.cafeCount
                                    ?: ZERO).let { count ->
                                    if (count > 0) {
                                        // Same scheme as the mail tab: 99 shows "99" on the badge,
                                        // while 100 shows "99+" and uses the fixed over-100
                                        // description.
                                        if (count > 99) "100개 이상 알림이 있습니다, 카페"
                                        else String.format("%d개 알림이 있습니다, 카페", count)
                                    } else "카페"
                                },
                                cafeTabUrl = cafeServiceUrl
                                    ?: "https://m.cafe.portal.example/_portalTop",

                                noticeHomeUrl = noticeResult?.url
                                    ?: "https://m.portal.example/channel/new/notice",
                                noticeItemTitle = with(noticeResult) {
                                    // Only the first notice item is used. With no notice result or
                                    // an empty item list, the title and url become empty strings.
                                    this?.items?.getOrNull(ZERO)?.title.orEmpty()
                                },
                                noticeItemUrl = with(noticeResult) {
                                    // The url comes from the same first item as the title.
                                    this?.items?.getOrNull(ZERO)?.url.orEmpty()
                                },
                                isNoticeItemVisible = ((noticeResult?.items?.getOrNull(ZERO)?.title.orEmpty()
                                    .isNotBlank())
                                        && (noticeResult?.items?.getOrNull(ZERO)?.url.orEmpty()
                                    .isNotBlank())),
                                isNewNoticeVisible = ((noticeResult?.items?.getOrNull(ZERO)?.title.orEmpty()
                                    .isNotBlank())
                                        && (noticeResult?.items?.getOrNull(ZERO)?.url.orEmpty()
                                    .isNotBlank()
                                        && (noticeResult?.isNew) == true))
                            )
                        }
                        // The header is published before the service list is built, so the header
                        // state can update before the service list state does.
                        mutableUiState.value = uiState

                        // Null entries are dropped, and so is any item missing a service key,
                        // title or thumbnail. Items whose view model creation throws are dropped
                        // silently, and a missing list becomes empty.
                        val serviceListUiState = ServiceListUiState(
                            serviceItems = result.recommendedServicesResult
                                ?.items
                                ?.filterNotNull()
                                ?.filter { !it.serviceKey.isNullOrEmpty()
                                        && !it.title.isNullOrEmpty()
                                        && !it.thumbnailUrl.isNullOrEmpty()
                                }
                                ?.mapNotNull { item ->
                                    runCatching { serviceItemViewModelFactory.create(item, navigatorRef) }
                                        .getOrNull()
                                }
                                ?: emptyList()
                        )

                        // Published only after a successful fetch, so a failed reload keeps the
                        // previous service list.
                        mutableServiceListState.value = serviceListUiState
                    }
            }
        }

        // Runs on every loadData call, outside the guard above. Its own guard decides whether
        // favorites really reload.
        loadFavoriteItems(isRefresh)
    }

    fun loadFavoriteItems(isRefresh: Boolean) {
        if (favoriteLoadJob == null || favoriteLoadJob?.isCompleted == true || isRefresh) {
            favoriteLoadJob?.cancel()
            favoriteLoadJob = viewModelScope.launch {

                // The result is cast straight to UseBrowserSaveHistory, so loadSettings has to
                // return that type for this class.
                val settingsValue = SharedPreferenceUtils
                    .loadSettings(UseBrowserSaveHistory::class) as UseBrowserSaveHistory
                // When history saving is off, the favorites are replaced with an empty list
                // instead of keeping older ones.
                val histories = when (settingsValue.value) {
                    true -> {
                        browserHistoryRepository
                            .getRecentHistory(FAVORITE_ITEM_LOAD_COUNT, FAVORITE_ITEM_LOAD_COUNT)
                            .map { FavoriteItem(it.id, it.title, it.url) }
                            .filter {
                                // Entries with no title or url are dropped after mapping, so fewer
                                // entries than the load count may be shown.
                                !it.title.isNullOrEmpty() && !it.url.isNullOrEmpty()
                            }
                            .mapNotNull { item ->
                                runCatching {
                                    // A failed creation is printed and skipped, so one bad entry
                                    // does not empty the whole list.
                                    favoriteItemViewModelFactory.create(item, navigatorRef)
                                }
                                    .onFailure { it.printStackTrace() }
                                    .getOrNull()
                            }
                    }

                    // The empty list still goes through the assignment below and clears the
                    // favorites state.
                    false -> emptyList()
                }

                // Wraps the filtered history item view models into the favorites state, replacing
                // whatever list was there.
                mutableFavoriteListState.value = FavoriteListUiState(histories)
            }
        }
    }

    fun onFavoriteItemDeleteMenuClicked(id: Long) {
        viewModelScope.launch {
            // The delete is awaited first, so the forced reload below reads history without the
            // deleted entry.
            browserHistoryRepository.deleteHistories(listOf(id))
            // A forced reload is needed because a plain call would reuse a favorites load that is
            // still running.
            loadFavoriteItems(true)
        }
    }

    fun onAccountClicked() {
        // Branches on the last published header state. Before any load finishes, the default
        // SideMenuUiState is used.
        when (uiState.value.isLogin) {
            true -> {
                // Does nothing when the navigator reference is empty.
                navigatorRef.get()?.openFavorites()
            }

            false -> {
                navigatorRef.get()?.openZzim()
            }
        }
    }

    companion object {
        /**
         * Serves as both the zero badge count and the index of the first notice item.
         */
        private const val ZERO = 0
        /**
         * Passed as both arguments to getRecentHistory.
         */
        private const val FAVORITE_ITEM_LOAD_COUNT = 4
    }
}
