/*
 * Keeps one shared, main-thread copy of the home screen's category tabs and decorations, stores
 * the user's tab order in settings, and fetches fresh home data from the server. On first use it
 * restores the saved user data into categories and previousCategories. After that it refetches
 * whenever the login state emits anything other than a logout. Every fetch goes through
 * requestToServer, which cancels the running job and runs the next one in this object's scope.
 * Results pass through updateHomeData, which replaces categories, decides whether the tab set
 * changed and may save the new order. The notify methods then tell each UpdateListener, and
 * updateSelectedCategory publishes the chosen index on categoryIndexFlow.
 */
package net.daum.android.daum.home

import androidx.annotation.MainThread
import androidx.core.util.Pair
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import net.daum.android.daum.MatrixWrapper
import net.daum.android.daum.core.common.environment.getDaumEnvironment
import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.common.utils.serialization.daumJson
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.data.user.UserRepository
import net.daum.android.daum.core.domain.user.AwaitLoginUseCase
import net.daum.android.daum.core.model.home.HomeTooltipModel
import net.daum.android.daum.core.model.login.LoginStateModel
import net.daum.android.daum.core.model.setting.values.HomeDataSettings
import net.daum.android.daum.core.model.setting.values.HomeUserData
import net.daum.android.daum.core.model.setting.values.LatestFocusedCategory
import net.daum.android.daum.core.model.setting.values.SideMenuDecoId
import net.daum.android.daum.data.PradaApiResult
import net.daum.android.daum.data.dto.remote.home.HomeCategoryAttributeApiModel
import net.daum.android.daum.domain.entity.home.ImageDecoModel
import net.daum.android.daum.domain.entity.home.SpecialDayDecoResultModel
import net.daum.android.daum.home.model.FocusCategoryInfo
import net.daum.android.daum.home.model.HomeCategoryDeco
import net.daum.android.daum.home.model.HomeDataCategory
import net.daum.android.daum.home.model.HomeDataResult
import net.daum.android.daum.home.model.SideMenuDeco
import net.daum.android.daum.net.TopServer
import kotlin.math.max

/**
 * All state lives in this object, so every screen shares it; the init block runs on first access.
 */
object HomeDataManager {
    /**
     * Either the result decoded from settings at startup or the latest server result, whose
     * categoryList updateHomeData has replaced with the list that includes any added shorts tab;
     * getCategoryPosition reads focusAgeMinutes from it.
     */
    private var lastHomeData: HomeDataResult? = null
    /**
     * Its first value is a category key that getCategoryPosition prefers over every other source;
     * updateSelectedCategory clears it once the selection moves off that key.
     */
    var focusedCategoryPair: Pair<String, String>? = null
    var selectedCategoryId: String? = null
        private set
    var specialDayDeco: SpecialDayDecoResultModel? = null
        private set
    var focusCategoryInfo: FocusCategoryInfo? = null
        private set

    /**
     * Copied from categoryEnable; when true, updateHomeData posts a HomeData request instead of
     * invalidating HomeCategoryDataManager.
     */
    var shouldRefresh: Boolean = false
        private set
    var isHomeDataRequested: Boolean = false
    /**
     * Only the latest request is kept; requestToServer cancels this before starting another.
     */
    private var requestJob: Job? = null

    /**
     * An object cannot be constructor-injected, so the repository and service are pulled from the
     * Hilt entry point; AppContextHolder must already hold the application when this object is
     * first touched.
     */
    private val homeDataSettingsRepository =
        EntryPointAccessors.fromApplication<HomeDataManagerInterface>(AppContextHolder.getApplication()).getHomeDataSettingsRepository()
    internal val topServerService =
        EntryPointAccessors.fromApplication<HomeDataManagerInterface>(AppContextHolder.getApplication()).getTopServerService()

    /**
     * SupervisorJob keeps one failed child, such as a throwing request, from cancelling the scope
     * and with it the login collection started in init.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    // HomeMainViewModel registers itself here while it lives.
    internal val updateListeners = mutableListOf<UpdateListener>()
    internal val resetListeners = mutableListOf<ResetListener>()

    /**
     * notifyHomeDataUpdated calls these in a fixed order per listener: categories, side menu deco,
     * special day deco, then tooltip.
     */
    interface UpdateListener {
        fun onInitialStateChanged(isInitial: Boolean)
        fun onLoadingStateChanged(isLoading: Boolean)
        fun onCategoriesChanged(index: Int, tabList: List<HomeDataCategory>)
        fun onTooltipChanged(tooltip: HomeTooltipModel?, headerTitle: String)
        fun onSideMenuDecoChanged(decoData: SideMenuDeco?)
        fun onSpecialDayDecoChanged(deco: ImageDecoModel?)
    }

    interface ResetListener {
        fun onResetRequested()
        fun onResetCompleted()
        fun unregister()
    }

    /**
     * Replaced by a new list, not cleared, in updateHomeData and updateVisibleCategoryList, so a
     * caller still holding the old reference keeps the old tabs; updateHomeData relies on this to
     * compare.
     */
    var categories: MutableList<HomeDataCategory> = mutableListOf()
    /**
     * The tab list last saved as user data; a non-empty list means the user has a saved order,
     * which makes getFocusedIndex return 0 and changes how updateHomeData judges a change.
     */
    internal val previousCategories = mutableListOf<HomeDataCategory>()
    internal var isFirstLoad: Boolean = true
        private set
    // 카테고리 index 변경 라스트 값 받기 위해 사용.
    private val mutableCategoryIndexFlow = MutableSharedFlow<Int?>(1, 0, BufferOverflow.DROP_OLDEST)
    val categoryIndexFlow: SharedFlow<Int?> = mutableCategoryIndexFlow.asSharedFlow()

    /**
     * Set to true once loadInitialData finishes, whether or not saved data was found.
     */
    internal val homeDataLoadedState = MutableStateFlow(false)

    init {
        scope.launch {
            loadInitialData()
        }
        // Every login state except a logout triggers a forced refetch through onLoginDone.
        EntryPointAccessors.fromApplication<HomeDataManagerInterface>(AppContextHolder.getApplication())
            .getUserRepository().loginStateChangedFlow
            .filterNot { it is LoginStateModel.Done.Logout }
            .onEach { onLoginDone() }
            .launchIn(scope)
    }

    /**
     * Only the stored order and last focus are removed; categories in memory stay, but with
     * previousCategories now empty, getFocusedIndex follows focusCategoryInfo again.
     */
    suspend fun clearHomeData() {
        previousCategories.clear()
        homeDataSettingsRepository.remove(HomeUserData::class)
        homeDataSettingsRepository.remove(LatestFocusedCategory::class)
    }

    @MainThread
    internal fun notifyHomeDataUpdated(homeDataResult: HomeDataResult, categoryIndex: Int) {
        // Iterates a copy so a listener can register or unregister during its callback without
        // breaking the loop.
        updateListeners.toList().forEach {
            it.onCategoriesChanged(
                index = categoryIndex,
                tabList = homeDataResult.categoryList?.filterNotNull().orEmpty(),
            )
            it.onSideMenuDecoChanged(homeDataResult.sideMenuDeco)
            it.onSpecialDayDecoChanged(homeDataResult.getSpecialDayDecoResult()?.imageDeco)
            it.onTooltipChanged(
                tooltip = homeDataResult.getHeaderTooltipModel(),
                headerTitle = homeDataResult.getHeaderTitle()
            )
        }
        // Runs after the listeners so categoryIndexFlow emits only once the tabs are set.
        updateSelectedCategory(index = categoryIndex)
    }

    @MainThread
    private fun notifyInitialState() {
        updateListeners.toList().forEach {
            it.onInitialStateChanged(isFirstLoad)
        }
    }

    @MainThread
    private fun notifyLoadingState() {
        updateListeners.toList().forEach {
            it.onLoadingStateChanged(isFirstLoad)
        }
    }

    /**
     * Picks the tab to show in priority order: the focusedCategoryPair key if it is still present,
     * then the saved last focused key while it is still fresh, then getFocusedIndex. The return
     * inside the let leaves the whole method.
     */
    internal suspend fun getCategoryPosition(): Int {
        val categoryId = focusedCategoryPair?.first
        val categoryPosition = categoryId?.let { id ->
            getCategoryIds().indexOf(id).takeIf { it != -1 }
        } ?: run {
            val latestFocusedCategory = homeDataSettingsRepository.get(LatestFocusedCategory::class)
            latestFocusedCategory.key.takeIf { it.isNotBlank() }?.let { key ->
                val currentTime = System.currentTimeMillis()
                val focusAge = lastHomeData?.categoryList?.find { it?.key == key }?.attributeExtra?.focusAgeMinutes

                // Freshness test: with focusAgeMinutes 60 the limit is 3,600,000 ms, so a key
                // saved 30 minutes ago is reused and one saved 2 hours ago falls back to
                // getFocusedIndex. A missing focusAge gives a limit of 0, so any elapsed time
                // falls back.
                return if (currentTime - latestFocusedCategory.time > focusAge?.times(60 * 1_000L) ?: 0L) {
                    getFocusedIndex()
                } else {
                    getCategoryIds().indexOf(key).takeIf { it != -1 } ?: getFocusedIndex()
                }
            } ?: run {
                getFocusedIndex()
            }
        }

        return categoryPosition
    }

    @MainThread
    suspend fun loadInitialData() {
        val userData = homeDataSettingsRepository.get(HomeUserData::class).value
        if (userData.isNotBlank()) {
            // A decode failure is swallowed and leaves lastHomeData null and categories unchanged.
            lastHomeData = runCatching {
                daumJson.decodeFromString<PradaApiResult<HomeDataResult?>>(userData)
            }.getOrNull()?.resultData

            focusCategoryInfo = lastHomeData?.focusCategoryInfo

            categories.addAll(lastHomeData?.categoryList?.filterNotNull().orEmpty())
            // Restored data counts as the user's saved order.
            previousCategories.addAll(categories)
            LogUtils.logVerbose("HomeData by user")
        }

        homeDataLoadedState.value = true
    }

    @MainThread
    suspend fun updateHomeData(homeDataResult: HomeDataResult): Boolean {
        // Holds the old list reference, since the next steps assign a new list rather than
        // clearing this one.
        val prevCategories = categories
        val prevFocusCategoryInfo = focusCategoryInfo

        isFirstLoad = false
        categories = mutableListOf()
        shouldRefresh = homeDataResult.categoryEnable ?: false
        focusCategoryInfo = homeDataResult.focusCategoryInfo
        specialDayDeco = homeDataResult.getSpecialDayDecoResult()

        val categoryList = homeDataResult.categoryList?.filterNotNull()?.let { addShortsTab(it) }.orEmpty()
        categories.addAll(categoryList)

        // Empty old tabs always count as changed. With a saved user order, only the tab list and
        // focus age are compared. Without one, a new focus version also counts; for example, the
        // same tabs with version 3 becoming 4 give true.
        val isModified = when {
            prevCategories.isEmpty() -> true
            previousCategories.isNotEmpty() -> isCategoryOrderModified(prevCategories, categories)
            else -> isCategoryOrderModified(prevCategories, categories) ||
                prevFocusCategoryInfo?.version != focusCategoryInfo?.version
        }

        // The stored result carries the list with the shorts tab, so later lookups see the same
        // indices as categories.
        homeDataResult.categoryList = categories
        lastHomeData = homeDataResult

        // Saves the server list only if the shared tabs keep the user's relative order. User
        // [a,b,c] with server [a,d,b,c] gives [a,b,c] both ways, so the list, including d, is
        // saved. Server [b,a,c] gives [b,a,c] against [a,b,c], which is reported and not saved.
        if (isModified && previousCategories.isNotEmpty()) {
            val categoryKeys = categories.mapNotNull { it.key }
            val userCategoryKeys = previousCategories.mapNotNull { it.key }
            // 사용자가 저장한 순서와 서버 순서에서 공통 카테고리의 순서가 같은지 비교.
            val userOrder = userCategoryKeys.filter { it in categoryKeys }
            val serverOrder = categoryKeys.filter { it in userOrder }
            if (userOrder == serverOrder) {
                saveHomeUserData(categories)
            } else {
                MatrixWrapper.reportError(
                    null,
                    InvalidUserTabOrderException(
                        daumJson.encodeToString(InvalidUserTabOrderException.Data(userCategoryKeys, categoryKeys))
                    )
                )
            }
        }

        if (shouldRefresh) {
            HomeCategoryDataManager.postRequest(Request.HomeData)
        } else {
            HomeCategoryDataManager.invalidate(forceNotify = true)
        }

        // handleLastHomeDataResult uses this to choose between a full tab update and a
        // decoration-only update.
        return isModified
    }

    // 숏폼 탭이 켜져 있으면 맨 앞에 추가.
    private fun addShortsTab(categoryList: List<HomeDataCategory>): List<HomeDataCategory> {
        // Returns the list unchanged unless the environment flag is on; otherwise it puts a fixed
        // tab first, with a fixed header, a hidden floating button, the environment's redirect URL
        // and a 60-minute focus age.
        if (!AppContextHolder.getApplication().getDaumEnvironment().useMockHomeShortsTabUrl.value) {
            return categoryList
        }
        return buildList {
            add(
                HomeDataCategory(
                    "shorts-web",
                    "\uc20f\ud3fc",
                    "https://m.portal.example/?view=channel_shorts",
                    false,
                    attributeExtra = HomeCategoryAttributeApiModel(
                        isHomeHeaderFixed = "on",
                        isFloatingButtonHidden = "on",
                        redirectUrl = AppContextHolder.getApplication().getDaumEnvironment().mockHomeShortsTabUrl.value,
                        focusAgeMinutes = 60L
                    )
                )
            )
            addAll(categoryList)
        }
    }

    /**
     * Wraps the index around the tab count: with 5 tabs, index 7 gives the tab at 2. A negative
     * index or an empty list gives null.
     */
    fun getCategoryAt(index: Int): HomeDataCategory? {
        return if (categories.isNotEmpty() && index >= 0) {
            categories[index % categories.size]
        } else {
            null
        }
    }

    /** True when a tab stands at position, so its header background can be drawn. */
    fun isBackgroundAvailable(position: Int): Boolean = getCategoryAt(position) != null

    /** The tab's [left, right] header colours; a missing or unparsable pair gives the default. */
    fun getTabColor(position: Int): IntArray = HomeCategoryDeco.Deco.getTabColor(getTabDeco(position))

    /** The gravity of the tab's background image, from its tabImagePosition. */
    fun getTabBackgroundGravity(position: Int): Int =
        (getTabDeco(position) ?: HomeCategoryDeco.Deco()).tabImageGravity

    fun getTabBackgroundUrl(position: Int): String? = getCategoryAt(position)?.tabImage

    /**
     * Null when no tab exists, so getTabColor and getTabBackgroundGravity fall back to a default
     * Deco.
     */
    private fun getTabDeco(position: Int): HomeCategoryDeco.Deco? = getCategoryAt(position)?.let {
        HomeCategoryDeco.Deco(it.leftColor, it.rightColor, it.tabImagePosition)
    }

    /**
     * Returns 0 when there is no focus info or the user has a saved order; otherwise it returns
     * the focus id's index, and an id not found (-1) is clamped to 0.
     */
    @MainThread
    fun getFocusedIndex(): Int {
        val categoryId = focusCategoryInfo?.id ?: return 0
        return if (previousCategories.isNotEmpty()) {
            0
        } else {
            max(0, getCategoryIds().indexOf(categoryId))
        }
    }

    @MainThread
    fun getCategoryIds(): ArrayList<String> {
        // Tabs with a null key are skipped, so an index here can differ from the tab's position in
        // categories.
        return ArrayList(categories.mapNotNull { it.key })
    }

    /**
     * onRequestStarted notifies the loading state before the fetch; a success goes to
     * handleHomeDataResult with onLoginDone false, and a failure goes to onRequestError.
     */
    fun requestHomeData(forceRefresh: Boolean = false, onComplete: (() -> Unit)? = null) {
        requestToServer(
            onStart = {
                onRequestStarted()
            },
            request = {
                // The fetch itself runs through the package-level requestToServer.
                net.daum.android.daum.home.requestToServer(
                    successCallback = { handleHomeDataResult(it, onLoginDone = false) },
                    failCallback = ::onRequestError,
                )
                forceRefresh
            },
            onResult = {
            },
            onComplete = onComplete,
        )
    }

    @MainThread
    fun requestToServer(
        onStart: (suspend () -> Unit)? = null,
        request: suspend (TopServer.Service) -> Boolean,
        onResult: (Boolean) -> Unit,
        onComplete: (() -> Unit)? = null,
        skipCategories: Boolean = false
    ) {
        // A cancelled job stops at its next suspension, so its remaining steps, including
        // onComplete, are skipped. A throwing request also skips onResult and onComplete.
        requestJob?.cancel()
        requestJob = scope.launch {
            onStart?.invoke()
            onResult(request(topServerService))
            onComplete?.invoke()
        }
    }

    /**
     * Wraps the index the same way getCategoryAt does: with 4 tabs, index 6 selects and emits 2.
     */
    @MainThread
    fun updateSelectedCategory(index: Int) {
        val categoryId = selectedCategoryId
        if (categories.isEmpty() || index < 0) {
            selectedCategoryId = null
            mutableCategoryIndexFlow.tryEmit(null)
        } else {
            selectedCategoryId = categories[index % categories.size].key
            mutableCategoryIndexFlow.tryEmit(index % categories.size)
        }
        // The pinned focus is dropped only when the previous selection was that pinned key and the
        // selection has now changed.
        if (categoryId != selectedCategoryId && categoryId == this.focusedCategoryPair?.first) {
            this.focusedCategoryPair = null
        }
    }

    /**
     * A different size, or a different item at any index, counts as modified. If the lists match
     * item for item, it still reports a change when the saved last focused tab's focusAgeMinutes
     * differs between the two lists at its index.
     */
    @MainThread
    suspend fun isCategoryOrderModified(list1: List<HomeDataCategory>, list2: List<HomeDataCategory>): Boolean {
        // 카테고리 구성이나 순서가 변경된 경우.
        when {
            list1.size != list2.size -> {
                return true
            }
            list1.isEmpty() -> {
                return false
            }
            else -> {
                list1.forEachIndexed { index, slo ->
                    if (slo != list2[index]) {
                        return true
                    }
                }
            }
        }

        val latestFocusedCategory = homeDataSettingsRepository.get(LatestFocusedCategory::class).key.takeIf { it.isNotBlank() }
            ?: return false
        // 같은 위치에 같은 카테고리가 있지만 focusAge 가 변경된 경우.
        val index = list1.indexOfFirst { it.key == latestFocusedCategory }.takeIf { it != -1 }
            ?: return false

        return list1[index].attributeExtra?.focusAgeMinutes != list2[index].attributeExtra?.focusAgeMinutes
    }

    /**
     * A blank stored id always gives false; otherwise the ids are compared ignoring case, so a
     * null argument gives false.
     */
    suspend fun isShownSideMenuDecoId(sideMenuDecoId: String?): Boolean {
        val value = homeDataSettingsRepository.get(SideMenuDecoId::class).value

        if (value.isBlank()) return false

        return value.equals(sideMenuDecoId, ignoreCase = true)
    }

    suspend fun setShownSideMenuDecoId(sideMenuDecoId: SideMenuDecoId) {
        homeDataSettingsRepository.put(sideMenuDecoId)
    }

    fun requestLastHomeData() {
        (lastHomeData ?: null).also {
            // Before the first server load, or with no data, it does a full request. Otherwise it
            // first re-shows the cached tabs through refreshLastHomeData and then fetches.
            if (isFirstLoad || it == null) {
                requestHomeData()
            } else {
                requestToServer(
                    onStart = {
                        refreshLastHomeData()
                    },
                    request = {
                        net.daum.android.daum.home.requestToServer(
                            successCallback = { handleLastHomeDataResult(it) },
                            failCallback = ::onLastRequestError,
                        )
                        true
                    },
                    onResult = {
                    }
                )
            }
        }
    }

    @MainThread
    suspend fun saveHomeUserData(newCategories: List<HomeDataCategory>) {
        // Writes the same result shape that loadInitialData decodes, with isNewCategory cleared
        // only in the stored copy.
        val homeDataResult = HomeDataResult().apply {
            focusCategoryInfo = lastHomeData?.focusCategoryInfo
            categoryList = newCategories.map { it.copy(isNewCategory = false) }
        }
        val pradaApiResult = PradaApiResult<HomeDataResult>().apply {
            resultData = homeDataResult
            status = "OK"
        }
        // A failed write is swallowed, but previousCategories is still updated below.
        runCatching {
            homeDataSettingsRepository.put(HomeUserData(daumJson.encodeToString(pradaApiResult)))
        }
        previousCategories.clear()
        previousCategories.addAll(newCategories)
    }

    /**
     * The tab edit screen's save (HomeMenuFragment): runs in this object's scope, so it outlives the
     * screen that closes right after the call.
     */
    fun updateVisibleCategoryList(categories: List<HomeDataCategory>, selectedIndex: Int) = scope.launch {
        HomeDataManager.categories =
            HomeDataManager.categories.associateBy { it.key } // 기존 항목 맵화
                .let { existingMap ->
                    categories.mapNotNull {
                        existingMap[it.key] // 새 순서대로 아이템 추출
                    }.toMutableList()
                }
        HomeDataManager.lastHomeData?.categoryList = categories
        HomeDataManager.saveHomeUserData(newCategories = categories)
        HomeDataManager.updateListeners.toList().forEach {
            it.onCategoriesChanged(selectedIndex, HomeDataManager.categories)
        }
        HomeDataManager.updateSelectedCategory(selectedIndex)
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface HomeDataManagerInterface {
        fun getAwaitLoginUseCase(): AwaitLoginUseCase
        fun getUserRepository(): UserRepository
        fun getHomeDataSettingsRepository(): SettingsRepository<HomeDataSettings>
        fun getTopServerService(): TopServer.Service
    }

    private suspend fun initialLoad() {
        loadInitialData()
    }

    private fun onLoginDone() {
        requestHomeData(true)
    }

    private fun onRequestStarted() {
        notifyLoadingState()
    }

    /**
     * A failed result only reports the initial state; a success with no resultData does nothing.
     * After a login, the currently selected key keeps its tab if it is still present.
     */
    private suspend fun handleHomeDataResult(
        result: PradaApiResult<HomeDataResult>,
        onLoginDone: Boolean
    ) {
        if (!result.isSuccess()) {
            notifyInitialState()
            return
        }
        val data = result.resultData ?: return
        updateHomeData(data)

        // After login, keep the selected category if it is still present
        val position = if (onLoginDone) {
            categories.indexOfFirst { it.key == selectedCategoryId }.takeIf { it >= 0 }
                ?: getCategoryPosition()
        } else {
            getCategoryPosition()
        }
        notifyHomeDataUpdated(data, position)
    }

    private fun onRequestError(e: Throwable) {
        notifyInitialState()
    }

    /**
     * Shows the cached tabs and selection right away, before the network result arrives.
     */
    private suspend fun refreshLastHomeData() {
        val position = getCategoryPosition()
        updateListeners.toList().forEach {
            it.onCategoriesChanged(position, categories)
        }
        updateSelectedCategory(position)
        notifyLoadingState()
    }

    private suspend fun handleLastHomeDataResult(
        result: PradaApiResult<HomeDataResult>,
    ) {
        if (!result.isSuccess()) {
            notifyInitialState()
            return
        }
        val data = result.resultData ?: return
        val categoriesPayloadExist = updateHomeData(data)
        // When updateHomeData reports no change, the tabs and selection are left alone and only
        // the decorations and tooltip are refreshed.
        if (!categoriesPayloadExist) {
            updateListeners.toList().forEach {
                it.onSideMenuDecoChanged(data.sideMenuDeco)
                it.onSpecialDayDecoChanged(data.getSpecialDayDecoResult()?.imageDeco)
                it.onTooltipChanged(data.getHeaderTooltipModel(), data.getHeaderTitle())
            }
        } else {
            val position = getCategoryPosition()
            notifyHomeDataUpdated(data, position)
        }
    }

    private fun onLastRequestError(e: Throwable) {
        notifyInitialState()
    }
}
