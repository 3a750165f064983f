/*
 * Holds the search screen's state in one flow and rebuilds its suggestion list as the query
 * changes. Empty text shows saved history, or an Empty row when saving is off; other text shows
 * keyword and visual suggestions, with a URL row on top when the text looks like an address. UI
 * actions call the on… methods, which either edit the state or queue Events that the screen
 * handles and then passes back to consumeEvent. Searches go out as OpenUrl events whose URL
 * carries a DA code picked from the launch extras and the kind of action.
 */
package net.daum.android.daum.ui.search

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.common.environment.DaumEnvironment
import net.daum.android.daum.core.common.utils.NetworkManager
import net.daum.android.daum.core.common.utils.URLUtils
import net.daum.android.daum.core.data.history.SearchHistoryRepository
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.data.suggest.SuggestRepository
import net.daum.android.daum.core.data.todaybubble.TodayBubbleRepository
import net.daum.android.daum.core.model.home.HomeTooltipModel
import net.daum.android.daum.core.model.setting.values.AppSettings
import net.daum.android.daum.core.model.setting.values.UseSearchSaveKeyword
import net.daum.android.daum.core.model.suggest.HistorySuggestModel
import net.daum.android.daum.core.model.suggest.VisualSuggestModel
import net.daum.android.daum.core.ui.compose.StateEvent
import net.daum.android.daum.core.ui.utils.isCustomerServiceUrl
import net.daum.android.daum.core.ui.utils.toImmutableList
import net.daum.android.daum.domain.entity.home.ImageDecoModel
import net.daum.android.daum.domain.usecase.search.GetHistorySuggestUseCase
import net.daum.android.daum.domain.usecase.search.GetVisualSuggestUseCase
import net.daum.android.daum.home.HomeDataManager
import net.daum.android.daum.home.model.HomeDataCategory
import net.daum.android.daum.home.model.SideMenuDeco
import net.daum.android.daum.net.SearchUrlBuilder
import net.daum.android.daum.ui.search.item.SuggestUiModel
import net.daum.android.daum.ui.search.item.toHistorySuggest
import net.daum.android.daum.ui.search.item.toSuggest
import net.daum.android.daum.ui.search.item.toSuggestOrDefault

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val daumEnvironment: DaumEnvironment,
    private val networkManager: NetworkManager,
    internal val searchHistoryRepository: SearchHistoryRepository,
    private val suggestRepository: SuggestRepository,
    private val todayBubbleRepository: TodayBubbleRepository,
    private val getHistorySuggestUseCase: GetHistorySuggestUseCase,
    private val getVisualSuggestUseCase: GetVisualSuggestUseCase,
    private val appSettingsRepository: SettingsRepository<AppSettings>,
) : ViewModel(), HomeDataManager.UpdateListener {

    /**
     * Requests to the screen. sendEvent queues them in the state's stateEventList, and they stay
     * there until consumeEvent removes them.
     */
    sealed class Event {
        data class OpenUrl(val url: String, val referrer: String?) : Event()

        data object StartDaumCsActivity : Event()

        data object StartLoadingIndicator : Event()

        data object StopLoadingIndicator : Event()

        data object ShowNetworkDisconnectedMessage : Event()

        data object ShowDeleteAllAlertDialog : Event()

        data object ShowSaveHistoryOffAlertDialog : Event()

        data object BackPressed : Event()

        /**
         * count is the number of suggestion rows just applied, not counting the URL row.
         */
        data class AnnounceForAccessibility(val count: Int) : Event()
    }

    /**
     * Launch extras, kept in the SavedStateHandle under the key that onTextChanged rewrites, so a
     * recreated view model starts with the latest typed keyword; null when the key is absent.
     */
    private var searchIntentExtras: SearchIntentExtras? =
        savedStateHandle.get<SearchIntentExtras>("search.intent.extras")

    /**
     * Read once, blocking, at construction, falling back to UseSearchSaveKeyword.DEFAULT_VALUE
     * when nothing is stored. setSaveHistoryEnabled keeps this copy, uiState.saveHistory and the
     * stored setting in step.
     */
    private var saveKeywordEnabled = appSettingsRepository.getBlocking(null, UseSearchSaveKeyword::class)?.value ?: UseSearchSaveKeyword.DEFAULT_VALUE

    /**
     * The cursor starts collapsed at the end of the launch keyword, so keyword "abc" gives
     * selection 3. The search box picture is set only when the current special day decoration is
     * marked shown.
     */
    private val uiState = MutableStateFlow(
        SearchScreenUiState(
            inputText = TextFieldValue(
                text = searchIntentExtras?.keyword ?: "",
                selection = TextRange(searchIntentExtras?.keyword?.length ?: 0),
            ),
            searchBoxImageUrl = HomeDataManager.specialDayDeco?.imageDeco.takeIf { it?.isShown == true }?.url,
            saveHistory = saveKeywordEnabled,
            isLaunchedByWidget = searchIntentExtras?.isLaunchedByWidget,
        ),
    )
    val uiStateFlow: StateFlow<SearchScreenUiState> = uiState.asStateFlow()

    /**
     * The one suggestion load in flight. Each new request cancels an unfinished one, so an older
     * query's result is not applied after a newer one.
     */
    private var searchJob: Job? = null
    /**
     * suggestPending and hasSuggestions let applySuggestResult keep a non-empty list on screen
     * once when the next query returns nothing.
     */
    private var suggestPending: Boolean = false
    private var hasSuggestions: Boolean = false

    /**
     * Suggestions and today bubbles load asynchronously. The listener list is shared, so adding is
     * guarded against registering this instance twice.
     */
    init {
        startSuggestRequest()

        viewModelScope.launch {
            // A failed fetch yields an empty bubble list rather than an error.
            val todayBubble = todayBubbleRepository.getTodayBubble(30, 5).getOrDefault(emptyList())
            uiState.update { it.copy(todayBubble = todayBubble.toImmutableList()) }
        }
        val listeners = HomeDataManager.updateListeners
        if (!listeners.contains(this)) {
            listeners.add(this)
        }
    }

    /**
     * Of the HomeDataManager callbacks, only onSpecialDayDecoChanged affects this screen; the rest
     * do nothing.
     */
    override fun onInitialStateChanged(isInitialized: Boolean) = Unit

    override fun onTooltipChanged(tooltipModel: HomeTooltipModel?, shortsUrl: String) = Unit

    override fun onLoadingStateChanged(isLoading: Boolean) = Unit

    override fun onCategoriesChanged(index: Int, tabList: List<HomeDataCategory>) = Unit

    override fun onSpecialDayDecoChanged(imageDecoModel: ImageDecoModel?) {
        // Uses the same shown-only rule as the initial state, so a hidden or null decoration
        // clears the picture.
        uiState.update { it.copy(searchBoxImageUrl = imageDecoModel.takeIf { m -> m?.isShown == true }?.url) }
    }

    override fun onSideMenuDecoChanged(sideMenuDeco: SideMenuDeco?) = Unit

    /**
     * Removing itself from HomeDataManager's shared listener list stops callbacks to a cleared
     * view model and drops the reference the list holds.
     */
    override fun onCleared() {
        suggestRepository.clear()
        todayBubbleRepository.clear()
        val listeners = HomeDataManager.updateListeners
        if (listeners.contains(this)) {
            listeners.remove(this)
        }
    }

    /**
     * Plain text of the field, without the selection or styling carried by TextFieldValue.
     */
    fun getQuery(): String {
        return uiState.value.inputText.annotatedString.text
    }

    /**
     * The lookup key is the launch extras' daParamType ORed with the action's type. For example,
     * extras type 0 and a typed search (0x01) look up codes[0x01]. If that is missing or empty,
     * codes[0x11000001] is tried. If that also fails, the string comes back unchanged; otherwise
     * "&DA=<code>" is appended.
     */
    fun appendDaParam(daParamType: Int, tiaraTrackingParamString: String): String {
        val daParam = SearchDaParam()
        val convertedDaParamType = searchIntentExtras?.daParamType ?: 0

        var daCode: String? = daParam.codes[convertedDaParamType or daParamType]
        if (daCode.isNullOrEmpty()) {
            // 기본값 설정
            daCode = daParam.codes[0x11000000 or daParamType]
        }
        var parsedUrlString = tiaraTrackingParamString
        if (daCode.isNullOrEmpty()) {
            return parsedUrlString
        }
        parsedUrlString += String.format("&DA=%s", daCode)
        return parsedUrlString
    }

    /**
     * Only a real text change triggers work; a cursor or selection move just stores the new value.
     * suggestPending becomes true only when a non-empty list is shown and it was false, so a
     * second change before a result arrives sets it back to false.
     */
    fun onTextChanged(textFieldValue: TextFieldValue) {
        val oldText = getQuery()
        uiState.update { it.copy(inputText = textFieldValue) }
        val newText = textFieldValue.annotatedString.text
        if (oldText != newText) {
            suggestPending = hasSuggestions && !suggestPending
            startSuggestRequest()
            // The typed text is written back into the saved extras; with no extras this stays
            // null.
            val extras = searchIntentExtras?.copy(keyword = newText)
            savedStateHandle["search.intent.extras"] = extras
            searchIntentExtras = extras
        }
    }

    fun openUrl(url: String) {
        sendEvent(Event.OpenUrl(url, searchIntentExtras?.referrer))
    }

    /**
     * Events pile up in the state, so several can be queued before the screen collects them.
     */
    fun sendEvent(event: Event) {
        uiState.update { it.copy(stateEventList = it.stateEventList.append(event)) }
    }

    /**
     * The setting is saved in the background, while the in-memory flag and the UI state change at
     * once.
     */
    fun setSaveHistoryEnabled(enabled: Boolean) {
        viewModelScope.launch { appSettingsRepository.put(UseSearchSaveKeyword(enabled)) }
        uiState.update { it.copy(saveHistory = enabled) }
        saveKeywordEnabled = enabled
    }

    /**
     * Besides answering, it queues the disconnected message when offline, so callers just return
     * on true.
     */
    fun isNetworkUnavailable(): Boolean {
        if (!networkManager.isConnected()) {
            sendEvent(Event.ShowNetworkDisconnectedMessage)
            return true
        }
        return false
    }

    /**
     * With empty text and saving on, it loads up to 20 history entries. With saving off, it shows
     * a single Empty row at once. Any other text loads keyword and visual suggestions. Both loads
     * end in applySuggestResult.
     */
    fun startSuggestRequest() {
        if (getQuery().isEmpty()) {
            val saveHistoryEnabled = saveKeywordEnabled
            if (saveHistoryEnabled) {
                if (searchJob?.isCompleted == false) {
                    searchJob?.cancel()
                }
                searchJob = viewModelScope.launch {
                    val histories = getHistorySuggestUseCase(20).map { it.toHistorySuggest(asSuggest = false) }
                    applySuggestResult(query = "", result = histories)
                }
            } else {
                val result = listOf<SuggestUiModel>(SuggestUiModel.Empty(saveHistoryEnabled))
                uiState.update { it.copy(suggestList = result.toImmutableList()) }
            }
        } else {
            if (searchJob?.isCompleted == false) {
                searchJob?.cancel()
            }
            searchJob = viewModelScope.launch {
                // The query is read again inside the coroutine and passed on, so
                // applySuggestResult can drop the result if the field has changed since.
                val query = getQuery()
                val suggestions = getVisualSuggestUseCase(query, 10, 10, 3)
                val result = mutableListOf<SuggestUiModel>()
                // Only the first visual suggestion may expand. Example: [history, visual with 3
                // metas, visual with 1 meta] becomes the history row, rows for metas 0 and 1, that
                // visual's default row, and then the second visual's row. Other suggestion types
                // are dropped.
                val index = suggestions.indexOfFirst { it is VisualSuggestModel }
                suggestions.forEachIndexed { i, suggest ->
                    if (i == index) {
                        val visualSuggest = suggest as? VisualSuggestModel
                        if (visualSuggest != null) {
                            if (visualSuggest.metaList.size >= 2) {
                                val metaItems = visualSuggest.metaList.take(2).mapIndexed { mi, meta ->
                                    visualSuggest.toSuggest(meta, mi)
                                }
                                result.addAll(metaItems)
                                result.add(visualSuggest.toSuggestOrDefault(forceDefault = true))
                            } else {
                                result.add(visualSuggest.toSuggestOrDefault(forceDefault = false))
                            }
                        }
                    } else {
                        val item = when (suggest) {
                            is HistorySuggestModel -> suggest.toHistorySuggest(asSuggest = true)
                            is VisualSuggestModel -> suggest.toSuggestOrDefault(forceDefault = false)
                            else -> null
                        }
                        item?.let { result.add(it) }
                    }
                }
                applySuggestResult(query, result)
            }
        }
    }

    /**
     * Order matters. An empty-query result is always applied while the field is empty. An empty
     * result that arrives while a shown list is pending is skipped once and resets both flags,
     * even if it is stale. Any other result for a query other than the current text is dropped.
     */
    private fun applySuggestResult(query: String, result: List<SuggestUiModel>) {
        val isPresent = getQuery()
        if (query.isEmpty() && isPresent.isEmpty()) {
            suggestPending = false
            hasSuggestions = false
            updateSuggestItems(result)
            return
        }
        if (hasSuggestions && suggestPending && result.isEmpty()) {
            suggestPending = false
            hasSuggestions = false
            return
        }
        if (query != isPresent) {
            return
        }
        // Example: five rows arrive for the current text, so hasSuggestions becomes true and an
        // announcement for 5 is queued. An empty result replaces the list without announcing.
        suggestPending = false
        hasSuggestions = result.isNotEmpty()
        updateSuggestItems(result)
        if (hasSuggestions) {
            sendEvent(Event.AnnounceForAccessibility(result.size))
        }
    }

    /**
     * The untrimmed text gets a URL row first when it is a web URL or one of the two customer
     * service forms; other URLs go through addHttpSchemeIfMissing. The given rows follow. An Empty
     * row is added only when nothing else was added and the text is empty.
     */
    fun updateSuggestItems(result: List<SuggestUiModel>) {
        val fieldText = getQuery()
        val updatedList = mutableListOf<SuggestUiModel>()
        if (fieldText.isNotEmpty()) {
            val isUrl = URLUtils.isValidWebUrl(fieldText, true)
            val isCustomerServiceUrl = fieldText == "daum://cs"
            val isOldCustomerServiceUrl = fieldText == "daum:cs"
            if (isUrl || isCustomerServiceUrl || isOldCustomerServiceUrl) {
                updatedList.add(
                    SuggestUiModel.Url(if (!fieldText.isCustomerServiceUrl()) URLUtils.addHttpSchemeIfMissing(fieldText) else fieldText),
                )
            }
        }
        updatedList.addAll(result)
        if (updatedList.isEmpty() && getQuery().isEmpty()) {
            updatedList.add(SuggestUiModel.Empty(saveKeywordEnabled))
        }
        uiState.update { it.copy(suggestList = updatedList.toImmutableList()) }
    }

    // The screen's actions (SearchScreen hands these on to SearchScreenContent). The index of a
    // row is its place in the list; daParamType's low bits tell how the search was made
    // (1 typed, 2 suggestion, 3 recent keyword, 6 today bubble; appendDaParam's table).

    fun consumeEvent(event: StateEvent<Event>) {
        // Called by the screen after it handles an event, so the event is not delivered again.
        uiState.update { it.copy(stateEventList = it.stateEventList.remove(event)) }
    }

    /**
     * A blank keyword does nothing, and being offline only queues the disconnected message. The
     * URL's query is the keyword plus the DA code from appendDaParam, and it opens with the launch
     * referrer.
     */
    private fun search(keyword: String, daParamType: Int) {
        // The results page records the keyword itself (the bridge's insertRecentKeyword).
        if (keyword.isBlank() || isNetworkUnavailable()) return
        openUrl(appendDaParam(daParamType, SearchUrlBuilder().apply { query = keyword }.toString()))
    }

    /**
     * Deletes this one keyword through DeleteHistoryAction, which reloads the suggestions
     * afterwards.
     */
    fun onDeleteKeyword(keyword: String, index: Int) {
        viewModelScope.launch { DeleteHistoryAction(this@SearchViewModel, keyword)() }
    }

    fun onOpenSearchRecent(keyword: String, index: Int) = search(keyword, 0x03)

    /**
     * mq, when present, is searched in place of the shown keyword.
     */
    fun onOpenSearchSuggest(suggest: SuggestUiModel.Suggest, index: Int) = search(suggest.mq ?: suggest.keyword, 0x02)

    /**
     * Opens the URL as given, with no network check and no DA code.
     */
    fun onOpenUrl(url: String, index: Int) = openUrl(url)

    fun onOpenUrlTodayBubble(query: String, index: Int) = search(query, 0x06)

    fun onOpenUrlMove(url: String) {
        // The two customer service forms open the customer service screen.
        if (url.isCustomerServiceUrl()) sendEvent(Event.StartDaumCsActivity) else openUrl(url)
    }

    /**
     * Copies a row's keyword into the field with the cursor at its end. This goes through
     * onTextChanged, so suggestions reload.
     */
    fun onUpdateKeyword(keyword: String, index: Int) {
        onTextChanged(TextFieldValue(text = keyword, selection = TextRange(keyword.length)))
    }

    /**
     * Same fetch as in init, so a failure replaces the bubbles with an empty list.
     */
    fun onClickRefreshButton() {
        viewModelScope.launch {
            val todayBubble = todayBubbleRepository.getTodayBubble(30, 5).getOrDefault(emptyList())
            uiState.update { it.copy(todayBubble = todayBubble.toImmutableList()) }
        }
    }

    /**
     * The text is trimmed before deciding. URL-like text goes to onOpenUrlMove with no network
     * check, and the customer service forms keep their text as typed. Anything else is searched as
     * a typed query.
     */
    fun onClickSearchButton() {
        val query = getQuery().trim()
        if (query == "daum://cs" || query == "daum:cs" || URLUtils.isValidWebUrl(query, true)) {
            onOpenUrlMove(if (!query.isCustomerServiceUrl()) URLUtils.addHttpSchemeIfMissing(query) else query)
        } else {
            search(query, 0x01)
        }
    }

    fun onClickBackButton() = sendEvent(Event.BackPressed)

    /**
     * An empty value clears the query, so startSuggestRequest shows history or the Empty row.
     */
    fun onClickClearButton() = onTextChanged(TextFieldValue())

    fun onTextValueChange(value: TextFieldValue) = onTextChanged(value)

    /**
     * Turning saving off first asks for confirmation through a dialog event; turning it on happens
     * at once.
     */
    fun onClickSaveHistoryButton() {
        if (saveKeywordEnabled) sendEvent(Event.ShowSaveHistoryOffAlertDialog) else setSaveHistoryEnabled(true)
    }

    fun onClickDeleteAllButton() = sendEvent(Event.ShowDeleteAllAlertDialog)

    fun onClickCancelButton() = sendEvent(Event.BackPressed)

    /**
     * A null keyword makes DeleteHistoryAction clear the whole history.
     */
    fun deleteAllHistory() {
        viewModelScope.launch { DeleteHistoryAction(this@SearchViewModel, null)() }
    }

    /**
     * The flag must change before startSuggestRequest, so an empty field shows the Empty row
     * instead of loading history.
     */
    fun turnOffSaveHistory() {
        setSaveHistoryEnabled(false)
        startSuggestRequest()
    }
}
