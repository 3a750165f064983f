package com.kakao.tv.sis.bridge.viewer

import androidx.lifecycle.ViewModel
import com.kakao.kodi.DI
import com.kakao.kodi.Parameter
import com.kakao.kodi.exception.ProviderNotFoundException
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.model.VideoRequest
import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.model.toros.FeedbackData
import com.kakao.tv.sis.bridge.SisBridge
import com.kakao.tv.sis.bridge.binder.VideoRequestBinder
import com.kakao.tv.sis.data.repository.SchieleRepository
import com.kakao.tv.sis.utils.launchViewModel
import com.kakao.tv.tool.util.L
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/*
 * Sis 라이브러리의 상태를 종합적으로 관리하기 위한 뷰모델입니다. 뷰와 sis 라이브러리 간 중간 매니저 역할을 담당합니다.
 *
 * @property repository Sis 서버 통신을 위한 레포지토리
 * @property videoType 비디오 타입
 * @property stateFlow Sis 라이브러리의 전반적인 상태값을 나타내는 스테이트 플로우
 */
internal class SisBridgeViewModel : ViewModel() {
    // DI 컨테이너에 등록된 제공자로부터 레포지토리를 지연 생성
    private val repository: Lazy<SchieleRepository> = Parameter().let { parameter ->
        lazy {
            // The provider lookup runs on the first read of repository.value, which happens on the
            // IO dispatcher inside the try blocks below. A missing or wrong-typed provider throws
            // ProviderNotFoundException, and those blocks catch it.
            val providers = DI.providers
            providers[SchieleRepository::class]?.provide(parameter) as? SchieleRepository
                ?: throw ProviderNotFoundException(SchieleRepository::class, providers)
        }
    }
    private val state = MutableStateFlow<SisState>(SisState.Loading)
    val stateFlow: StateFlow<SisState> = state.asStateFlow()
    var videoType = VideoType.INVALID
    private val eventFlow = MutableSharedFlow<SisViewModelEvent>(extraBufferCapacity = 1)
    /** Rebind: a new binder waits for the viewer that is showing (the floating viewer binds it). */
    val events: SharedFlow<SisViewModelEvent> = eventFlow.asSharedFlow()

    /**
     * Sis Data를 로드합니다.
     *
     * @param videoRequest 비디오 재생을 위한 request 객체
     * @param playerLoadSection 플레이어 로드 섹션
     * @param playerLoadSection2 플레이어 로드 경로
     */
    fun loadSisData(
        videoRequest: VideoRequest,
        playerLoadSection: String,
        playerLoadSection2: String,
    ) {
        // Reset to Loading on every call, including retries from an Error state, so observers
        // never keep showing stale data while a request is in flight.
        state.value = SisState.Loading
        launchViewModel {
            try {
                //api 통신으로 인한 블로킹 방지를 위해 IO 스레드 세팅
                val metaData = withContext(Dispatchers.IO) {
                    val supportedConfig = KakaoTVSDK.config
                    repository.value.getSisData(
                        videoRequest = videoRequest,
                        acceptLanguage = supportedConfig.acceptLanguage
                    )
                }
                // videoType is updated only after a successful load. On failure it keeps its
                // previous value.
                state.value = SisState.Loaded(metaData, SisQuery(videoRequest.referer ?: "",playerLoadSection,playerLoadSection2))
                videoType = videoRequest.type ?: VideoType.INVALID
            } catch (e: Exception) {
                L.error(e)
                // The retry lambda reruns the load with the same arguments, so the state moves
                // through Loading again.
                state.value = SisState.Error {
                    loadSisData(videoRequest, playerLoadSection, playerLoadSection2)
                }
            }
        }
    }

    /**
     * Sis Data를 동기화합니다.
     *
     * @param sisState Loaded 상태의 SisState (loadSisData()에서 사용된 query를 재사용하기 위해 사용됨)
     * @param referer 플레이어 요청 시 사용한 referer key
     * @param type 비디오 타입
     * @param section 플레이어 로드 섹션
     * @param track 플레이어 로드 경로
     */
    fun syncSisData(
        sisState: SisState.Loaded,
        referer: String,
        type: VideoType,
        section: String,
        track: String,
    ) {
        launchViewModel {
            try {
                //api 통신으로 인한 블로킹 방지를 위해 IO 스레드 세팅
                val metaData = withContext(Dispatchers.IO) {
                    val supportedConfig = KakaoTVSDK.config
                    repository.value.syncSisData(
                        linkId = sisState.sisDataResult.video.videoId.toString(),
                        referer = referer,
                        type = type,
                        section = section,
                        track = track,
                        acceptLanguage = supportedConfig.acceptLanguage
                    )
                }
                // The query is taken from the given Loaded state, not from the current state. On
                // failure the state is left unchanged and no Error is emitted.
                state.value = SisState.Loaded(metaData, sisState.sisQuery)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     *재생 시점을 로깅하기 위한 입력 인자들을 전달하여 재생을 시도합니다.
     *
     * @param type 비디오 타입
     * @param linkId 비디오 리소스의 아이디
     * @param usage 피드백 데이터의 사용 목적
     * @param isFromAutoPlay 자동 재생을 통한 재생인지 여부(boolean)
     * @param isNextPlaybackAutoPlay 자동 재생을 확정 짓기 위한 조건
     */
    fun startPlayback(
        type: VideoType,
        linkId: String,
        usage: FeedbackData.Usage?,
        isFromAutoPlay: Boolean,
        isNextPlaybackAutoPlay: Boolean,
    ) {
        videoType = type
        // The fixed referer and the empty refererQuery are set before building the request,
        // because the builder and loadVideo read them from SisBridge.
        SisBridge.sourceKey = "playersdk_viewer"
        SisBridge.sourceQuery = ""
        val videoRequest = VideoRequest.Builder()
            .type(type)
            .linkId(linkId)
            .referer(SisBridge.sourceKey)
            .usage(usage)
            .autoPlay(isFromAutoPlay)
            .also {
                // Auto-play also marks continuous play. Confirmed auto-play is applied
                // independently of it.
                if (isFromAutoPlay) it.continuousPlay()
                if (isNextPlaybackAutoPlay) it.confirmedAutoPlay()
            }
            .build()
        // The binder holds the same request that is passed to loadVideo.
        SisBridge.playerBinder = VideoRequestBinder(videoRequest)
        SisBridge.loadVideo(videoRequest, SisBridge.sourceKey, SisBridge.sourceQuery)
        eventFlow.tryEmit(SisViewModelEvent.Rebind)
    }
}
