/*
 * Viewer screen that shows a KakaoTVPlayerView above a RecyclerView of recommendations and
 * playlist entries, driven by a BasicPresenter. The presenter's itemList LiveData feeds the
 * adapter, and list clicks come back through BasicListOwner callbacks, which log a PCT action on
 * the player and then ask the presenter to play or load. Full-screen switches and the player's
 * shrink and grow animations are gated by aspect ratio, the state field and two move flags.
 */
package com.kakao.tv.sis.bridge.viewer.basic

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.kakao.tv.player.utils.TiaraUtils
import com.kakao.tv.player.view.KakaoTVPlayerView
import com.kakao.tv.sis.KakaoTVSisCallback
import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.SisBaseFragment
import com.kakao.tv.sis.bridge.viewer.basic.list.BasicListAdapter
import com.kakao.tv.sis.bridge.viewer.basic.list.BasicListItem
import com.kakao.tv.sis.bridge.viewer.basic.list.BasicListOwner
import com.kakao.tv.sis.bridge.viewer.basic.list.playlist.BasicPlaylistItem
import com.kakao.tv.sis.bridge.viewer.basic.list.playlist.PlayListViewModel
import com.kakao.tv.sis.databinding.KtvFragmentBasicBinding
import com.kakao.tv.sis.view.Paginator

import kotlin.math.roundToInt

class BasicFragment : SisBaseFragment<BasicPresenter>(), BasicListOwner {
    private lateinit var binding: KtvFragmentBasicBinding
    override val sisAdapter = BasicListAdapter(this)
    override val containerPlayer: FrameLayout get() = binding.containerPlayer
    override val playerView: KakaoTVPlayerView get() = binding.playerView
    /**
     * Returns null until onViewCreated assigns binding, so callers such as onClickFold can run
     * early without throwing.
     */
    override val listPlaying: RecyclerView? get() = if (::binding.isInitialized) binding.listPlaying else null
    /**
     * Ratios below 1.0 block scrolling; for example 0.8 blocks and 1.0 does not.
     */
    override val isBlockScrolling: Boolean
        get() = computeAspectRatio < 1.0f
    /**
     * Zoom is needed at 1.0 or above, or below 0.5625; for example 1.2 and 0.5 zoom, while 0.75
     * does not.
     */
    override val isNeedZoomMode: Boolean
        get() = computeAspectRatio >= 1.0f
                || computeAspectRatio < 0.5625f
    override val layoutResourceId: Int = R.layout.ktv_fragment_basic
    /**
     * Rounds to the nearest pixel; for example a width of 1080 gives 607.5, which becomes 608.
     */
    override val visibleComputeHeight: Int get() = (computeWidth * 0.5625f).roundToInt()
    override val playListViewModel: PlayListViewModel get() = presenter.playerListViewModel

    /**
     * Builds a new callback on every read.
     */
    override val playerSisCallback: KakaoTVSisCallback get() = BasicSisCallback(playerView)
    /**
     * Lazy, so presenter is first read on use; the method references stay bound to the presenter
     * present at that moment.
     */
    override val playlistPaginator by lazy {
        Paginator.create(
            presenter::loadNextPlaylist,
            presenter::loadPrevPlaylist
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding is set before super runs so the binding-backed getters above are ready if the
        // base class reads them.
        binding = KtvFragmentBasicBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)

        presenter.itemList.observe(viewLifecycleOwner) {
            // A null list is shown as an empty list.
            sisAdapter.items = it ?: emptyList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Adapter cleanup runs after the base class has finished its own teardown.
        sisAdapter.onDestroy()
    }

    override fun onViewCreated() {}

    /** 시청 완료 화면 이벤트 - 다음 영상 플레이 버튼 */
    override fun onClickNextVideo(nextVideo: BasicListItem.NextVideo) {
        // Setting state to 1 moves it off 2, the value that blocks the move animations below.
        state = 1
        // The next-video button always logs position 1.
        playerView.sendPCTLoggingAction("recommend_video",
            ordnum = "1",
            value = nextVideo.videoItem.id
        )
        presenter.onClickVideoForPlay(nextVideo.videoItem)
    }

    /** 추천 영상 통한 영상 전환 */
    override fun onClickVideo(video: BasicListItem.Video) {
        state = 1
        val itemId = video.video.id
        playerView.sendPCTLoggingAction("recommend_video",
            ordnum = "${video.index}",
            value = itemId
        )
        // The Tiara click is sent only when feedback data has a non-empty customProps map, and its
        // ordnum is read from that map.
        video.video.feedbackData?.let { feedbackData ->
            feedbackData.customProps?.let { props ->
                if(props.isNotEmpty()) {
                    TiaraUtils.click(
                        section = "player_sdk",
                        page = "player_default",
                        layer1 = "디폴트 전용 뷰어 > 추천 리스트 클릭",
                        layer2 = "recommend_video",
                        ordnum = props["toros_click_ordnum"] as String?,
                        customProps = props
                    )
                }
            }
        }
        presenter.onClickVideoForPlay(video.video)
    }

    /** 재생목록 하단 영영 클릭 */
    override fun onClickPlayListVideo(item: BasicPlaylistItem.Video) {
        state = 1
        // Tapping the item that is already playing neither logs nor restarts it.
        if (!item.isPlaying) {
            val itemId = item.video.id
            playerView.sendPCTLoggingAction("playlist",
                ordnum = "${item.index}",
                value = itemId
            )
            presenter.onClickVideoForPlay(item.video)
        }
    }

    /** 재생목록 변경 클릭 */
    override fun onClickPlayListChange(item: BasicPlaylistItem.Change) {
        // Direction goes into ordnum and the playlist id into value.
        val value = if (item.isPrev) "previous" else "next"
        playerView.sendPCTLoggingAction("playlist",
            ordnum = value,
            value = "${item.playListId}"
        )
        presenter.onClickPlayListForPlay(item.playListId)
    }

    override fun onEndList() {
        // Reaching the end of the list asks the presenter for more clip links.
        presenter.loadMoreClipLinkList()
    }

    /** 컨텐츠 정보 펼치기 클릭 */
    override fun onClickFold(isExpanded: Boolean) {
        // The list jumps back to its first position whenever the detail info folds or unfolds.
        listPlaying?.scrollToPosition(0)
        playerView.sendPCTLoggingAction(
            "detail_info",
            ordnum = if (isExpanded) "on" else "off",
            value = null
        )
    }

    /** 자동재생 버튼 클릭 */
    override fun onClickAutoPlay(isAutoPlay: Boolean) {
        val stateText =  if (isAutoPlay) "on" else "off"
        playerView.sendPCTLoggingAction("autoplay",
            ordnum = stateText
        )
        presenter.onClickEnableAutoPlay(isAutoPlay)
    }

    /** 에러 화면 다시시도버튼 클릭 */
    override fun onClickRetry() {
        presenter.onClickRetry()
    }

    /** 전체화면 타겟설정*/

    override fun onViewFullScreen(zoomMode : Boolean) {
        playerView.run {
            // Full screen takes the zoom mode from the argument, hides the close button and shows
            // the cover title.
            fullscreen()
            setZoomMode(zoomMode)
            setPlayerSettings(
                settingsBuilder
                    .hideCloseButton(true)
                    .coverViewTitleVisible(true)
                    .build()
            )
        }
    }

    override fun onViewNormalScreen() {
        playerView.run {
            normalize()

            // Zoom is recomputed from the aspect ratio, not restored from the full-screen value,
            // and both settings flags are flipped back.
            setZoomMode(isNeedZoomMode)
            setPlayerSettings(
                settingsBuilder
                    .hideCloseButton(false)
                    .coverViewTitleVisible(false)
                    .build()
            )
        }
    }

    /************************* Animation *************************/

    override fun onPlayerViewMoveUp() {
        // Moving up is allowed only when the last finished move was down and nothing is animating.
        if (isBlockScrolling || isAnimationRunning || moveUpAnimatedEnd || !moveDownAnimatedEnd) return
        // The list must be at its top, state must not be 2, and the player must not be in full
        // screen.
        if (!isRecyclerViewPositionTop || state == 2 || screenController.isFullScreen) return
        // Flags flip before the animation starts, so a repeated call is rejected at once.
        this.moveUpAnimatedEnd = true
        this.moveDownAnimatedEnd = false
        playerView.hideControllerViewImmidiately()
        // Shrinks the player from its full computed height down to the minimum.
        startPlayerViewAnimation(computeHeight, minComputeHeight)
        state = 0
    }

    override fun onPlayerViewMoveDown() {
        // Mirror of onPlayerViewMoveUp: allowed only after a finished move up.
        if (isBlockScrolling || isAnimationRunning || !moveUpAnimatedEnd || moveDownAnimatedEnd) return
        if (!isRecyclerViewPositionTop || state == 2 || screenController.isFullScreen) return
        this.moveUpAnimatedEnd = false
        this.moveDownAnimatedEnd = true
        playerView.hideControllerViewImmidiately()
        // Grows the player from the minimum back to its full computed height.
        startPlayerViewAnimation(minComputeHeight, computeHeight)
        state = 0
    }
}
