/*
 * Holds the state of a big live box: its live info, the selected play list entry, and whether the
 * player container is expanded or collapsed. Player commands go out as events on playerEvents, and
 * are collected elsewhere. updateLiveInfo is the main entry point. It stores new info, resets load
 * flags when the box or selected live id changes, reselects an entry, then emits an init,
 * auto-play or pause event and matches the container to the info's closed flag. playbackPolicy
 * follows the media auto-play setting.
 */
package net.daum.android.daum.home.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.kakao.tv.player.view.player.PlaybackPolicy

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import net.daum.android.daum.core.log.tiara.BigLiveTiara
import net.daum.android.daum.core.model.setting.values.MediaAutoPlay
import net.daum.android.daum.home.HomeCategoryDataManager
import net.daum.android.daum.home.HomeDataManager
import net.daum.android.daum.home.model.HomeLiveInfo
import net.daum.android.daum.home.model.HomePlayListInfo
import net.daum.android.daum.presentation.model.PlayerParams
import net.daum.android.daum.util.KakaoTVPlayerUtils
import net.daum.android.daum.util.SharedPreferenceUtils

@HiltViewModel
class HomeLiveBigViewModel @Inject constructor() : ViewModel() {

    /**
     * Passed as the third argument of each PlayerParams that createPlayerParams builds.
     */
    var source: String? = null
    /**
     * Category state at the end of the last updateLiveInfo, so a ChangeTab auto-play is sent only
     * when the category has just become current.
     */
    var isOnTab: Boolean = false
    /**
     * While true, updateLiveInfo keeps the current selection instead of applying the new info's
     * index.
     */
    var isLoadingItems: Boolean = false
    /**
     * None makes updateLiveInfo emit an init event.
     */
    var loadState: LoadState = LoadState.None

    /**
     * Stays -1 until set; isCurrentCategory looks up the category at this position.
     */
    var categoryIndex: Int = -1

    /**
     * With no replay, an event emitted while nothing collects is dropped; with collectors, emit
     * suspends, so it runs in viewModelScope.
     */
    fun emitPlayerEvent(event: HomeLivePlayerEvent) {
        viewModelScope.launch {
            _playerEvents.emit(event)
        }
    }

    /**
     * Null when nothing is selected or the live id is null or empty.
     */
    fun createPlayerParams(): PlayerParams? = selectedPlayList?.liveId
        ?.takeIf { it.isNotEmpty() }
        ?.let { PlayerParams("LIVELINKID", it, source) }

    // 현재 탭여부 검증용
    val isCurrentCategory: Boolean
        get() {
            // A null selected id never counts as current, even if the lookup also returns null.
            val categoryId = HomeDataManager.selectedCategoryId
            return categoryId != null && categoryId == HomeDataManager.getCategoryAt(categoryIndex)?.key
        }

    // 플레이어 영역 접기
    fun collapseContainer(sendTiara: Boolean) {
        _containerState.value = BigContainerState.COLLAPSED
        // Stores the collapsed flag per homeLiveId outside this view model; the id is null if no
        // info is set.
        HomeCategoryDataManager.setBigCollapsed(liveInfo.value?.homeLiveId, true)
        emitPlayerEvent(HomeLivePauseEvent(Pause.Collapse))
        // updateLiveInfo passes false, so only calls made with true log a click.
        if (sendTiara) BigLiveTiara.closeClick.send()
    }

    // 플레이어 영역 펼치기
    fun expandContainer(sendTiara: Boolean) {
        _containerState.value = BigContainerState.EXPANDED
        HomeCategoryDataManager.setBigCollapsed(liveInfo.value?.homeLiveId, false)
        emitPlayerEvent(HomeLiveAutoPlayEvent(AutoPlay.Expand))
        if (sendTiara) BigLiveTiara.openClick.send()
    }

    // 박스 메타 데이터 업데이트
    fun updateLiveInfo(newInfo: HomeLiveInfo, isFirst: Boolean) {
        val current = liveInfo.value
        // New or first box: earlier load and loading flags no longer apply.
        if (current == null || current.homeLiveId != newInfo.homeLiveId) {
            loadState = LoadState.None
            isLoadingItems = false
        }

        liveInfo.value = newInfo

        // The current selection is past the end of the new list, so the info's own index is
        // applied below.
        if (selectedIndex >= newInfo.playList.size) {
            isLoadingItems = false
        }

        if (!isLoadingItems) {
            val oldLiveId = selectedPlayList?.liveId
            selectPlayList(newInfo.index)
            val newLiveId = selectedPlayList?.liveId
            // For example, a move from live id A to B resets the state so that B gets an init
            // event. A first selection (old id null) keeps the state.
            if (oldLiveId != null && oldLiveId != newLiveId) {
                loadState = LoadState.None
            }
        }

        // If no params can be built, the early return also skips the container sync and the
        // isOnTab update. A loaded box resumes only when its category has just become current, and
        // pauses otherwise.
        if (isFirst || loadState == LoadState.None) {
            // 로드 되지 않은 경우만 로드 및 필요하면 재생처리
            val params = this.createPlayerParams() ?: return
            emitPlayerEvent(HomeLiveInitEvent(params))
        } else {
            if (isCurrentCategory) {
                // 현재 탭은 재생처리
                if (!isOnTab) emitPlayerEvent(HomeLiveAutoPlayEvent(AutoPlay.ChangeTab))
            } else {
                // 현재 탭이 아닌 경우는 일시정지 이벤트만 발생
                emitPlayerEvent(HomeLivePauseEvent(Pause.ChangeTab))
            }
        }

        val containerState = this.containerState
        // Acts only on a change, so the stored flag and the pause or auto-play event follow the
        // init or tab event once per change.
        if (newInfo.isClosed) {
            if (containerState.value != BigContainerState.COLLAPSED) collapseContainer(false)
        } else {
            if (containerState.value != BigContainerState.EXPANDED) expandContainer(false)
        }

        // Set last, so the next update compares against this call's result.
        isOnTab = isCurrentCategory
    }

    private val _containerState = MutableLiveData(BigContainerState.EXPANDED)
    val containerState: LiveData<BigContainerState> = _containerState
    private val _selectedTitle = MutableLiveData<String>()
    val selectedTitle: LiveData<String> = _selectedTitle
    val liveInfo = MutableLiveData<HomeLiveInfo>()
    val playerType: LiveData<BigPlayerType> = liveInfo.map { info ->
        if (info?.playList?.size ?: 0 > 1) BigPlayerType.BIG_MULTI else BigPlayerType.BIG
    }
    val liveItems: LiveData<List<HomePlayListInfo>?> = liveInfo.map { info ->
        info?.playList
    }
    private val _playerEvents = MutableSharedFlow<HomeLivePlayerEvent>()
    val playerEvents: SharedFlow<HomeLivePlayerEvent> = _playerEvents
    /**
     * Written by selectPlayList; selectedIndex reads 0 until then.
     */
    val selectedIndexData = MutableLiveData<Int>()

    // 현재 선택된 인덱스
    val selectedIndex: Int
        get() = selectedIndexData.value ?: 0

    // 현재 선택된 플레이리스트 정보
    var selectedPlayList: HomePlayListInfo? = null

    // 플레이리스트 선택
    fun selectPlayList(index: Int) {
        selectedIndexData.value = index
        // The index must be within the current play list; a null info or list leaves the selection
        // null.
        selectedPlayList = liveInfo.value?.playList?.get(index)
        _selectedTitle.value = selectedPlayList?.title
    }

    /**
     * Starts eagerly with ONLY_WIFI until the stored setting is mapped.
     */
    val playbackPolicy: StateFlow<PlaybackPolicy> = SharedPreferenceUtils.observeSettings(MediaAutoPlay::class)
        .map { KakaoTVPlayerUtils.toPlaybackPolicy(it.value) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, PlaybackPolicy.ONLY_WIFI)

}
