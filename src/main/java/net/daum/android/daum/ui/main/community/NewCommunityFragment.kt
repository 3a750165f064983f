/*
 * Hosts a Compose community screen in a fragment and feeds it two flows: whether this tab has just
 * become selected, and refresh signals. Both flows are built in onCreateView from the
 * activity-scoped view model, before the ComposeView is returned. Separately, onResume and onPause
 * measure how long the fragment stays resumed and report it as a usage event.
 */
package net.daum.android.daum.ui.main.community

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.coroutineScope
import com.kakao.tiara.data.Usage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel
import net.daum.android.daum.ui.main.model.key.MainTabType
import unnamed.AnalyticsManager
import unnamed.NewCommunityViewModel
import unnamed.collectIn
import unnamed.setThemedContent
import unnamed.trackEvent

@AndroidEntryPoint
class NewCommunityFragment : Hilt_NewCommunityFragment() {
    private val viewModel: NewCommunityViewModel by activityViewModels()
    private val refreshEvent = MutableSharedFlow<Unit>()
    private val mainTabKey by lazy { MainTabKeyUiModel(MainTabType.NEW_COMMUNITY) }

    /**
     * Emits true each time the distinct tab index changes to this tab's index, and false
     * otherwise, including for the seed pair. A replay of 1 lets a late collector get the latest
     * value. It is assigned in onCreateView, so it must not be read earlier.
     */
    private lateinit var tabSelection: SharedFlow<Boolean>
    /**
     * Zero means no resume period is open, so onPause reports nothing.
     */
    private var lastResumeTime: Long = 0L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val context = context ?: return null

        // Tracks (previous, current) tab index pairs, starting from (-1, -1)
        tabSelection = viewModel.currentTab
            .map { it.index }
            .distinctUntilChanged()
            .scan(-1 to -1) { (_, current), index -> current to index }
            .map { (previous, current) -> previous != current && current == mainTabKey.index }
            .shareIn(lifecycle.coroutineScope, SharingStarted.WhileSubscribed(), replay = 1)

        // Every non-null notice for this tab becomes a refresh signal. refreshEvent has no replay,
        // so a signal emitted while nothing collects it is dropped.
        viewModel.noticeMessageFromTab(mainTabKey)
            .filterNotNull()
            .onEach { refreshEvent.emit(Unit) }
            .collectIn(viewLifecycleOwner)

        val selection = tabSelection
        val refresh = refreshEvent
        return ComposeView(context).apply {
            setThemedContent {
                NewBoardCommunityScreen(
                    tabSelection = selection,
                    refreshEvent = refresh,
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (lastResumeTime == 0L) return

        val startTime = lastResumeTime
        lastResumeTime = 0L
        // elapsedRealtime is in milliseconds, so a resume at 10000 and a pause at 13500 report a
        // duration of "3500".
        val spentTime = SystemClock.elapsedRealtime() - startTime

        val event = AnalyticsManager.tracker.newEvent()
        event.usage = Usage.Builder().apply {
            duration(spentTime.toString())
        }.build()
        trackEvent(event)
    }

    override fun onResume() {
        super.onResume()
        lastResumeTime = SystemClock.elapsedRealtime()
    }

}
