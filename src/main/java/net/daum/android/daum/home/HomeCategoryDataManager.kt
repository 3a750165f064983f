/*
 * Keeps an in-memory map from home category key to live broadcast info, fetched from a network
 * data source and merged with per-live closed or collapsed flags from settings. Callers post
 * Request values, and the collector started in init uses HomeDataManager.shouldRefresh, staleness
 * and whether a fetch is already running to decide whether to fetch, reuse or clear the data, then
 * notifies the update listeners. Registering the first update client starts a loop that posts
 * update requests every refreshInterval until the last client is removed. The coroutines run on
 * the main dispatcher, and getLiveInfo reads the shared dataState.
 */
package net.daum.android.daum.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import net.daum.android.daum.core.common.environment.getDaumEnvironment
import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.model.setting.values.BigLiveState
import net.daum.android.daum.core.model.setting.values.HomeLiveSettings
import net.daum.android.daum.core.model.setting.values.MiniLiveState
import net.daum.android.daum.home.model.CategoryDataResultDTO
import net.daum.android.daum.home.model.CategoryInfo
import net.daum.android.daum.home.model.HomeLiveInfo
import net.daum.android.daum.home.model.HomePlayListInfo
import net.daum.android.daum.home.model.HomeTabLiveStatus
import net.daum.android.daum.home.model.HomeTabLiveType
import kotlin.coroutines.cancellation.CancellationException

object HomeCategoryDataManager {

    /**
     * The defaults describe an empty, invalid state whose empty hashKey makes isStale true, so the
     * first non-forced request always fetches.
     */
    data class CategoryDataState(
        val isValid: Boolean = false,
        val hashKey: String = "",
        val updatedAt: Long = -1L,
        val data: Map<String, CategoryInfo> = emptyMap(),
    )

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface HomeLiveSettingsInterface {
        fun getHomeLiveSettingsRepository(): SettingsRepository<HomeLiveSettings>
        fun getNetworkDataSource():HomeCategoryNetworkDataSource
    }

    /**
     * Both dependencies come from the Hilt entry point when the object is first touched, so
     * AppContextHolder.context must already be set by then.
     */
    private val settingsRepository: SettingsRepository<HomeLiveSettings> = EntryPointAccessors.fromApplication(
        AppContextHolder.context,
        HomeLiveSettingsInterface::class.java
    ).getHomeLiveSettingsRepository()

    private val dataState = MutableStateFlow(CategoryDataState())

    private val updateListeners = ArrayList<HomeCategoryUpdateListener>()
    private val networkDataSource: HomeCategoryNetworkDataSource = EntryPointAccessors.fromApplication(
        AppContextHolder.context,
        HomeLiveSettingsInterface::class.java
    ).getNetworkDataSource()

    private val requestLiveData = MutableLiveData<Request>()

    private val scope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * Used both as a delay and as a difference of currentTimeMillis values, so it is in
     * milliseconds.
     */
    private val refreshInterval = getDaumEnvironment(AppContextHolder.context).homeRefreshCategoryInfoInterval.value

    private val jobCountScope = JobCountCoroutineScopeImpl(Dispatchers.Main + SupervisorJob())
    /**
     * Only the keys matter here: the set of registered update clients decides when the periodic
     * loop starts and stops.
     */
    private val keyTimestamps = LinkedHashMap<String, Long>()

    private fun isStale(): Boolean {
        val state = dataState.value
        // Example: with updatedAt 10_000 and refreshInterval 60_000, the data counts as fresh
        // until the clock reaches 70_000.
        return state.hashKey.isEmpty() || System.currentTimeMillis() - state.updatedAt >= refreshInterval
    }

    private fun notifyListeners() {
        updateListeners.forEach { it.onCategoriesUpdated() }
    }

    init {
        // 요청은 별도의 scope에서 처리하며, 진행 중인 요청이 있으면 강제 요청이 아닌 한 새 요청을 만들지 않는다.
        scope.launch {
            // Its direct children are the running fetches, so their count tells whether a request
            // is already in flight.
            val requestScope = JobCountCoroutineScopeImpl(Dispatchers.Main.immediate + SupervisorJob())
            // postValue coalesces posts made before the main thread handles them, so only the
            // latest Request may arrive here.
            requestLiveData.asFlow().filterNotNull().collect { request ->
                runCatching {
                    if (HomeDataManager.shouldRefresh) {
                        if (!request.isForce() && !isStale()) {
                            // Fresh data is reused, but listeners are still told so callers
                            // waiting on a request get a callback.
                            notifyListeners()
                            return@runCatching
                        }
                        if (request.isForce()) {
                            // A forced request cancels the running fetch, which then ends with a
                            // CancellationException and notifies nobody, before starting its own.
                            requestScope.coroutineContext[Job]?.cancelChildren()
                        } else {
                            val activeCount = requestScope.coroutineContext[Job]?.children?.count { it.isActive } ?: 0
                            // A non-forced request is dropped while a fetch runs, and that fetch's
                            // result notifies the listeners.
                            if (activeCount > 0) {
                                return@runCatching
                            }
                        }
                        requestScope.launch { requestToServer() }
                    } else {
                        requestScope.coroutineContext[Job]?.cancelChildren()
                        // When refreshing is off, any fetch is stopped and the data cleared,
                        // notifying only if something was actually cleared.
                        invalidate(false)
                    }
                }
            }
        }

        // 설정에 저장된 값이 바뀌면 현재 데이터의 live 정보에 반영한다.
        merge(
            settingsRepository.getEntriesFlow(MiniLiveState::class),
            settingsRepository.getEntriesFlow(BigLiveState::class),
        )
            .onEach {
                val state = dataState.value
                // Invalid or cleared data has nothing to re-mark, so settings changes are ignored
                // until the next successful fetch.
                if (!state.isValid) {
                    return@onEach
                }
                // The settings are keyed by homeLiveId and read per type, as in toState.
                val resultMap = buildMap<String, CategoryInfo> {
                    state.data.forEach { (category, categoryInfo) ->
                        val homeLiveInfo = categoryInfo.homeLiveInfo
                        put(category, CategoryInfo(homeLiveInfo.copy(isClosed = readClosed(homeLiveInfo))))
                    }
                }
                dataState.update { it.copy(data = resultMap) }
            }
            .launchIn(scope)
    }

    fun invalidate(forceNotify: Boolean) {
        val current = dataState.value
        // Measured before clearing, so repeated invalidations do not notify again unless
        // forceNotify is set.
        val changed = current.hashKey.isNotEmpty() || current.data.isNotEmpty()
        dataState.update { state ->
            state.copy(isValid = false, data = emptyMap(), hashKey = "")
        }
        if (forceNotify || changed) {
            notifyListeners()
        }
    }

    private suspend fun requestToServer() {
        runCatching {
            // The current hashKey is sent so the server can answer with HttpNotModifiedException
            // when nothing changed.
            val hashKey = dataState.value.hashKey
            networkDataSource.fetchCategoryData(hashKey)
        }.onSuccess { result ->
            dataState.update { toState(result) }
            notifyListeners()
        }.onFailure { e ->
            if (e is HttpNotModifiedException) {
                // Not modified keeps the existing data and only resets the freshness clock,
                // postponing the next non-forced fetch by refreshInterval.
                dataState.update { it.copy(updatedAt = System.currentTimeMillis()) }
                notifyListeners()
            } else if (e !is CancellationException) {
                notifyListeners()
            }
        }
    }

    private suspend fun toState(networkState: CategoryDataResultDTO) : CategoryDataState {
        if(networkState.version != "1"){
            // The result has an empty hashKey, so isStale stays true and the next request fetches
            // again despite the fresh updatedAt.
            return CategoryDataState(updatedAt = System.currentTimeMillis(), isValid = false)
        }
        val hashKey = networkState.hashCode ?: ""
        val updatedAt = System.currentTimeMillis()

        val resultMap = buildMap<String, CategoryInfo> {
            val categoryMap = networkState.categoryMap ?: return@buildMap

            categoryMap.forEach { (category, categoryInfo) ->
                if (category == null || categoryInfo == null) {
                    return@forEach
                }
                val list = categoryInfo.homeLiveInfoList
                if(list.isNullOrEmpty()) {
                    return@forEach
                }
                val mappedList = list.mapNotNull { homeLiveInfo ->
                    val homeLiveId = homeLiveInfo?.homeLiveId
                    val type = homeLiveInfo?.type
                    val index = homeLiveInfo?.index
                    val playList = homeLiveInfo?.playList
                    // Entries missing an id, type, index or any play list are dropped, and so are
                    // play list items missing a title, liveId or thumbnail.
                    if (homeLiveId.isNullOrEmpty() || type == null || index == null || playList.isNullOrEmpty()) {
                        return@mapNotNull null
                    }

                    val mappedPlayList = playList.mapNotNull { playListInfo ->
                        val title = playListInfo?.title
                        val liveId = playListInfo?.liveId
                        val thumbnail = playListInfo?.thumbnail
                        if (playListInfo == null || title.isNullOrEmpty() || liveId.isNullOrEmpty() || thumbnail.isNullOrEmpty()) {
                            return@mapNotNull null
                        }
                        return@mapNotNull HomePlayListInfo(title, liveId, thumbnail, playListInfo.status, playListInfo.playCount, playListInfo.startTime)
                    }
                    // isClosed starts as false and is replaced from settings once a live is chosen
                    // for the category.
                    HomeLiveInfo(homeLiveId, type, index, mappedPlayList, false)
                }

                // Each category keeps only the first live, in server order, that has a complete
                // play marked ONAIR. Example: for [A with no ONAIR play, B with one], the category
                // maps to B, and a category with no such live is left out of the map.
                val validLiveInfo = mappedList
                    .firstNotNullOfOrNull {
                        val hasValidPlay = it.homeLiveId.isNotEmpty()
                            && it.playList.any { play ->
                            play.title.isNotEmpty() && play.liveId.isNotEmpty() && play.thumbnail.isNotEmpty() && play.status == HomeTabLiveStatus.ONAIR
                        }

                        if (hasValidPlay) {
                            CategoryInfo(it)
                        } else {
                            null
                        }
                    }

                validLiveInfo?.let {
                    val closed = readClosed(it.homeLiveInfo)

                    put(category, CategoryInfo(it.homeLiveInfo.copy(isClosed = closed)))
                }
            }
        }

        return CategoryDataState(updatedAt = updatedAt, hashKey = hashKey, data = resultMap, isValid = true)
    }

    /**
     * For big lives the stored BigLiveState is the collapsed flag written by setBigCollapsed, so
     * isClosed carries that flag.
     */
    private suspend fun readClosed(homeLiveInfo: HomeLiveInfo): Boolean = when (homeLiveInfo.type) {
        HomeTabLiveType.MINI_LIVE -> settingsRepository.get(MiniLiveState::class, homeLiveInfo.homeLiveId).value
        HomeTabLiveType.BIG_LIVE -> settingsRepository.get(BigLiveState::class, homeLiveInfo.homeLiveId).value
    }

    // 첫 client가 등록되면 주기적으로 갱신 요청을 보내고, 마지막 client가 해제되면 중단한다.
    fun addUpdateClient(key: String) {
        // A repeated key is ignored, so each client must be removed once to stop the loop.
        if(keyTimestamps.containsKey(key)) {
            return
        }
        keyTimestamps[key] = System.currentTimeMillis()

        if (keyTimestamps.size == 1) {
            // Cancels any leftover loop so only one periodic loop runs at a time.
            jobCountScope.coroutineContext[Job]?.cancelChildren()
            jobCountScope.launch {
                // An immediate request is posted only when the data is stale, and later ones are
                // posted after each interval.
                if (isStale()) {
                    postRequest(Request.Update)
                }

                while(this.isActive){
                    delay(refreshInterval)
                    postRequest(Request.Update)
                    yield() // 조금 nested function이 실행될 여지를 준다.
                }
            }
        }
    }

    fun removeUpdateClient(key: String) {
        if(keyTimestamps.isEmpty()) {
            return
        }

        // Removing an unknown key changes nothing, and only the removal that empties the set stops
        // the loop.
        if(keyTimestamps.remove(key) != null && keyTimestamps.isEmpty()) {
            jobCountScope.coroutineContext[Job]?.cancelChildren()
        }
    }

    fun getLiveInfo(tab: Int) : HomeLiveInfo? {
        // Maps the tab index to its category key, then to that key's live. It returns null when
        // the tab has no category or the data holds no live for it, for example after invalidate.
        return HomeDataManager.getCategoryAt(tab)?.key?.let { key ->dataState.value.data[key]?.homeLiveInfo }
    }

    fun onMiniClose(homeLiveId:String?) {
        if (homeLiveId.isNullOrEmpty()) {
            return
        }

        scope.launch {
            // The settings flow collected in init then marks the matching live in the current data
            // as closed.
            settingsRepository.put(MiniLiveState(true), homeLiveId)
        }
    }

    fun postRequest(request: Request) {
        requestLiveData.postValue(request)
    }

    fun setBigCollapsed(homeLiveId: String?, isCollapsed: Boolean) {
        // Unlike onMiniClose, only null is rejected here, so an empty id is still written.
        if(homeLiveId == null) {
            return
        }

        scope.launch {
            settingsRepository.put(BigLiveState(isCollapsed), homeLiveId)
        }
    }
}
