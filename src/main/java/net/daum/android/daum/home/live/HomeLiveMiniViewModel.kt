/*
 * Backs a home live card: it keeps the current live and playlist item in LiveData and derives the
 * start-time label, play count and title from that item. It also turns the media auto-play setting
 * into a playback policy. Callers set linkId and categoryIndex, then pass each new HomeLiveInfo to
 * updateLiveInfo. That method uses loadState and autoPlaying, carried over from earlier calls, to
 * choose between an init, auto-play or pause event sent through playerEventFlow.
 */
package net.daum.android.daum.home.live

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.kakao.tv.player.view.player.PlaybackPolicy
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.daum.android.daum.core.model.setting.values.MediaAutoPlay
import net.daum.android.daum.core.ui.R
import net.daum.android.daum.home.HomeDataManager
import net.daum.android.daum.home.model.HomeLiveInfo
import net.daum.android.daum.home.model.HomePlayListInfo
import net.daum.android.daum.presentation.model.PlayerParams
import net.daum.android.daum.util.KakaoTVPlayerUtils
import net.daum.android.daum.util.SharedPreferenceUtils

@HiltViewModel
internal class HomeLiveMiniViewModel @Inject constructor(
    application: Application
) : AndroidViewModel(application) {
    /**
     * Passed as sid in the PlayerParams that updateLiveInfo builds.
     */
    var linkId: String? = null
    /**
     * True when this card's category was the selected tab at the end of the last updateLiveInfo
     * call; an auto-play event is sent only while it is false, so repeated updates on a selected
     * tab do not resend it.
     */
    var autoPlaying = false

    private val _playerEvents = MutableSharedFlow<HomeLivePlayerEvent>()
    val playerEventFlow: SharedFlow<HomeLivePlayerEvent> = _playerEvents

    /**
     * Emits from a coroutine so callers need not suspend; with no replay, an event emitted while
     * nothing collects playerEventFlow is dropped.
     */
    private fun emitPlayerEvent(event: HomeLivePlayerEvent) {
        viewModelScope.launch {
            _playerEvents.emit(event)
        }
    }

    val liveInfo: MutableLiveData<HomeLiveInfo> = MutableLiveData()
    val playListInfo = MutableLiveData<HomePlayListInfo>()

    /**
     * Yields an empty string when the start time is missing, fails to parse or parses to 0.
     */
    val startTime: LiveData<String> = playListInfo.map {
        var time = ""
        val start = it?.startTime
        if (!start.isNullOrEmpty()) {
            val createTime = runCatching {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(start).time
            }.getOrNull()
            if (createTime != null && createTime != 0L) {
                // 경과 시간(분/시간/일/주)에 따라 표시 문자열을 고른다
                val minutes = (System.currentTimeMillis() - createTime) / 60000
                // Integer division truncates each unit: 90 minutes gives hours 1 and days 0, so
                // the hour string gets 1; 3 minutes is below 5 and shows the "now" string; 10 days
                // gives weeks 1 and switches to a calendar date.
                val hours = minutes / 60
                val days = hours / 24
                val weeks = days / 7
                val resources = getApplication<Application>().resources
                time = if (weeks > 0) {
                    val now = Calendar.getInstance()
                    val created = Calendar.getInstance().apply { timeInMillis = createTime }
                    // Dates older than a week include the year only when it differs from the
                    // current one; Calendar months are zero-based, hence the +1.
                    if (now.get(Calendar.YEAR) != created.get(Calendar.YEAR)) {
                        resources.getString(
                            R.string.date_year,
                            created.get(Calendar.YEAR),
                            created.get(Calendar.MONTH) + 1,
                            created.get(Calendar.DAY_OF_MONTH)
                        )
                    } else {
                        resources.getString(
                            R.string.date_month,
                            created.get(Calendar.MONTH) + 1,
                            created.get(Calendar.DAY_OF_MONTH)
                        )
                    }
                } else if (days > 0) {
                    resources.getString(R.string.date_day, days)
                } else if (hours > 0) {
                    resources.getString(R.string.date_hour, hours)
                } else if (minutes >= 5) {
                    resources.getString(R.string.date_minute, minutes)
                } else {
                    resources.getString(R.string.date_now)
                }
            }
        }
        time
    }
    val playCount: LiveData<String?> = playListInfo.map {
        val count = it?.playCount
        if (count != null) {
            // Groups digits in threes with the default locale's separator, so 1234567 becomes
            // 1,234,567 where the separator is a comma.
            val dec = DecimalFormat("##,###,###")
            return@map dec.format(count.toLong())
        }
        null
    }

    val playerTitle: LiveData<String?> = playListInfo.map {
        it?.title
    }

    var loadState: LoadState = LoadState.None
    var categoryIndex: Int = -1

    /**
     * Starts collecting the setting on first subscription and keeps collecting for the ViewModel's
     * lifetime; ONLY_WIFI is reported until the first setting value arrives.
     */
    val playbackPolicy: StateFlow<PlaybackPolicy> = SharedPreferenceUtils.observeSettings<MediaAutoPlay>()
        .map { KakaoTVPlayerUtils.toPlaybackPolicy(it.value) }
        .stateIn(viewModelScope, SharingStarted.Lazily, PlaybackPolicy.ONLY_WIFI)

    fun updateLiveInfo(info: HomeLiveInfo, isFromReload: Boolean) {
        val oldInfo = liveInfo.value
        // A different live id, or the first call, resets loadState so that the player is
        // initialised again below.
        if (oldInfo == null || oldInfo.homeLiveId != info.homeLiveId) {
            loadState = LoadState.None
        }
        liveInfo.value = info
        playListInfo.value = info.playList[info.index]

        if (isFromReload || loadState == LoadState.None) {
            // Without a non-empty live id no init event is sent, and returning here also skips the
            // autoPlaying update at the end.
            val params = playListInfo.value?.liveId?.takeIf { it.isNotEmpty() }?.let {
                PlayerParams(
                    playerId = "LIVELINKID",
                    contentId = it,
                    sid = linkId
                )
            } ?: return
            emitPlayerEvent(HomeLiveInitEvent(params))
        } else {
            // 앞뒤로 스와이프 하고 있는 탭이 선택되어 있으면, 일시정지 해제하면서 자동재생
            val selectedTabId = HomeDataManager.selectedCategoryId
            if (selectedTabId != null && selectedTabId == HomeDataManager.getCategoryAt(categoryIndex)?.key) {
                if (autoPlaying.not()) {
                    emitPlayerEvent(HomeLiveAutoPlayEvent(AutoPlay.ChangeTab))
                }
            } else {
                // Any other case, including no selected tab at all, pauses the player.
                emitPlayerEvent(HomeLivePauseEvent(Pause.ChangeTab))
            }
        }

        // Recorded after the events so that the check above compares against the state left by the
        // previous call.
        val selectedTabId = HomeDataManager.selectedCategoryId
        autoPlaying = selectedTabId != null && selectedTabId == HomeDataManager.getCategoryAt(categoryIndex)?.key
    }
}
