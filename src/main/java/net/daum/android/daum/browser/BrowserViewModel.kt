/*
 * Keeps the browser screen's state as one immutable BrowserUiState in a MutableStateFlow and
 * changes it when the UI sends open requests or the web layer reports page events. Requests go
 * through execute. It launches a coroutine that first waits until the repository's browser state
 * has been seen (isInit). The coroutine then edits the tab list, picks the current tab and queues
 * per-tab or screen actions for the UI. Most writes use compare-and-set retry loops, and
 * repository calls run only after a write succeeds. Tab URLs, titles and header flags are mirrored
 * into the repository's browser state.
 */
package net.daum.android.daum.browser

import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.common.utils.NetworkManager
import net.daum.android.daum.core.data.bookmark.BookmarkRepository
import net.daum.android.daum.core.data.browser.BrowserRepository
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.data.user.UserRepository
import net.daum.android.daum.core.domain.browser.UpdateBrowserHistoryUseCase
import net.daum.android.daum.core.domain.user.AwaitLoginUseCase
import net.daum.android.daum.core.domain.user.GetLoginStateUseCase
import net.daum.android.daum.core.domain.zzim.AddZzimUseCase
import net.daum.android.daum.core.model.browser.BrowserModel
import net.daum.android.daum.core.model.setting.values.BrowserMenuTooltipConsume
import net.daum.android.daum.core.model.setting.values.BrowserSettings
import net.daum.android.daum.core.model.setting.values.UseBrowserFixedAddressBar
import net.daum.android.daum.core.model.setting.values.UseBrowserFullScreen
import net.daum.android.daum.core.ui.compose.StateEvent
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.android.daum.webkit.AppWebSecureState
import net.daum.android.daum.webkit.WebCallback
import net.daum.android.daum.webkit.WebStatus
import net.daum.android.daum.webkit.javascript.WebPageMeta

/**
 * Implements WebCallback, so page events arrive keyed by tab id. The per-tab edits change only the
 * tab whose id matches. An unknown id leaves the tab list as it was.
 */
@HiltViewModel
class BrowserViewModel @Inject constructor(
  private val browserRepository: BrowserRepository,
  internal val bookmarkRepository: BookmarkRepository,
  internal val addZzimUseCase: AddZzimUseCase,
  internal val networkManager: NetworkManager,
  private val getLoginStateUseCase: GetLoginStateUseCase,
  internal val awaitLoginUseCase: AwaitLoginUseCase,
  internal val userRepository: UserRepository,
  internal val settingsRepository: SettingsRepository<BrowserSettings>,
  internal val updateBrowserHistoryUseCase: UpdateBrowserHistoryUseCase,
) : ViewModel(), WebCallback {

  // 실행 중인 요청 처리 작업
  private var currentJob: Job? = null

  /**
   * Declared without an initializer and assigned at the start of init. Every later init step that
   * reads it (the collectors, the bookmark check and the fallback) must come after that
   * assignment.
   */
  internal val _uiState: MutableStateFlow<BrowserUiState>
  /**
   * Read-only view handed to the UI. Reads such as uiState.first see the same value that _uiState
   * holds.
   */
  val uiState: StateFlow<BrowserUiState>

  /**
   * Read once at construction from the settings repository. It is a plain var, so nothing observes
   * changes to it.
   */
  var menuTooltipConsumed: Boolean

  init {
    // 최초 렌더링 시 SharedPreference로 초기 값 지정
    val isFixedAddressBar = SharedPreferenceUtils.getSettings(UseBrowserFixedAddressBar::class).value
    val isFixedFullScreen = SharedPreferenceUtils.getSettings(UseBrowserFullScreen::class).value

    // Full screen is stored as a flag meaning the toolbar is hidden, so it is inverted:
    // UseBrowserFullScreen true gives isToolbarVisible false.
    _uiState = MutableStateFlow(
      BrowserUiState(
        // 고정 주소창
        isFixedTitleBar = isFixedAddressBar,
        // 전체 화면
        isToolbarVisible = isFixedFullScreen.not()
      )
    )
    uiState = _uiState.asStateFlow()

    // getBlocking runs synchronously during construction. The !! throws NullPointerException if no
    // value is stored, and the view model then cannot be created.
    menuTooltipConsumed = settingsRepository.getBlocking(
      namespace = null,
      key = BrowserMenuTooltipConsume::class
    )!!.value

    // Starts the only collector that sets isInit. Every open request and removeTab suspend on
    // isInit, so without this call they would wait indefinitely.
    collectBrowserState()

    checkBookmark()

    // 페이지가 로드되기 전 마지막 처리가 필요한 작업을 백업
    if (uiState.value.isHeaderAndFooterReady.not()) {
      // Runs right after construction, so the check sees the initial value from BrowserUiState's
      // defaults.
      initHeaderAndFooterReadyFallback()
    }

    // '고정 주소창'을 변경하면 최초 렌더링 이후 값을 변경
    viewModelScope.launch {
      // These collectors live as long as viewModelScope. Each new setting value replaces only its
      // own flag and copies every other field from the state current at that moment.
      SharedPreferenceUtils.observeSettings(UseBrowserFixedAddressBar::class).collect {
        _uiState.value = uiState.value.copy(isFixedTitleBar = (it as UseBrowserFixedAddressBar).value)
      }
    }

    // '전체 화면'을 변경하면 최초 렌더링 이후 값을 변경
    viewModelScope.launch {
      SharedPreferenceUtils.observeSettings(UseBrowserFullScreen::class).collect {
        // Same inversion as the initial value: turning full screen on hides the toolbar.
        _uiState.value = uiState.value.copy(isToolbarVisible = !(it as UseBrowserFullScreen).value)
      }
    }
  }

  /**
   * A StateFlow hands its current value to a new collector, so isInit becomes true on the first
   * collection even if the tabs never change. Later emissions write the same true again.
   */
  private fun collectBrowserState() {
    browserRepository.browserState.asStateFlow()
      .onEach {
        _uiState.update { state -> state.copy(isInit = true) }
      }
      .launchIn(viewModelScope)
  }

  // 현재 탭의 url이 바뀔 때마다 북마크 여부를 다시 확인
  private fun checkBookmark() {
    var checkBookmarkJob: Job? = null
    // Mapping to the URL and applying distinctUntilChanged means that state changes which keep the
    // URL trigger no new lookup. This includes the isBookmarked write made below.
    _uiState.map { it.currentTab?.url }
      .distinctUntilChanged()
      .onEach { url ->
        checkBookmarkJob?.cancel()
        checkBookmarkJob = viewModelScope.launch {
          // A null URL, for example when no tab is current, gives false without querying the
          // repository.
          val isBookmarked = url != null && bookmarkRepository.hasBookmark(url)
          _uiState.update { state -> state.copy(isBookmarked = isBookmarked) }
        }
      }
      .launchIn(viewModelScope)
  }

  /**
   * The other two places that set isHeaderAndFooterReady both require the current tab id to equal
   * the reporting tab. This covers the case where no tab is current once isInit is reached.
   */
  private fun initHeaderAndFooterReadyFallback() {
    viewModelScope.launch {
      uiState.first { it.isInit }
      if (uiState.value.currentTab == null) {
        _uiState.update { state -> state.copy(isHeaderAndFooterReady = true) }
      }
    }
  }

  /**
   * Clears only the message field. Tabs and queued actions are kept.
   */
  fun clearTransientErrors() {
    _uiState.update { currentState -> currentState.copy(message = null) }
  }

  /**
   * Each request runs in a new coroutine stored in currentJob. Find in page is hidden first
   * through cancelPendingRequest. An OpenMessage whose message is null launches a coroutine that
   * does nothing.
   */
  fun execute(request: BrowserRequest) {
    cancelPendingRequest()
    if (currentJob?.isActive == false) {
      currentJob?.cancel()
    }
    currentJob = viewModelScope.launch {
      when (request) {
        is BrowserRequest.OpenUrl -> openUrl(request)
        is BrowserRequest.OpenUrlAsNewTab -> openUrlAsNewTab(request)
        is BrowserRequest.OpenMessage -> request.message?.let { openMessage(it) }
        is BrowserRequest.OpenTab -> openTab(request.id)
        is BrowserRequest.OpenRecentTab -> openRecentTab()
        is BrowserRequest.OpenChildWindow -> openChildWindow(request)
      }
    }
  }

  /**
   * Hides find in page. execute calls it before every request.
   */
  fun cancelPendingRequest() {
    _uiState.update { currentState -> currentState.copy(isFindInPageVisible = false) }
  }

  /**
   * resetFlags, clearDialogs and clearMenus each set a single visibility flag: menu shown, menu
   * hidden and text zoom popover hidden, respectively.
   */
  fun resetFlags() {
    _uiState.update { currentState -> currentState.copy(isMenuVisible = true) }
  }

  fun clearDialogs() {
    _uiState.update { currentState -> currentState.copy(isMenuVisible = false) }
  }

  fun clearMenus() {
    _uiState.update { currentState -> currentState.copy(isTextZoomPopoverVisible = false) }
  }

  /**
   * Passes the bitmap directly to the repository. The UI state is not touched.
   */
  fun saveThumbnail(id: String, bitmap: Bitmap) {
    browserRepository.setBrowserTabThumbnail(id, bitmap)
  }

  /**
   * Stores bottomMargin as the tab's bottomMarginForFloatingButtons. Other tab fields are kept.
   */
  fun setTabColor(bottomMargin: Int, id: String) {
    _uiState.update { state ->
      state.copy(tabs = state.tabs.map {
        if (it.id == id) {
          it.copy(bottomMarginForFloatingButtons = bottomMargin)
        } else {
          it
        }
      })
    }
  }

  /**
   * Sets the tab's action to null, so a Load, Open or LoadMessage already handed out is no longer
   * present in later states.
   */
  fun clearTabState(id: String) {
    _uiState.update { state ->
      state.copy(tabs = state.tabs.map {
        if (it.id == id) {
          it.copy(action = null)
        } else {
          it
        }
      })
    }
  }

  /**
   * Consumes a queued screen action by removing it from actions. SaveThumbnail and
   * ExpandAddressBar are appended by the open methods and by onPageMetaReceived, and they stay
   * queued until removed here.
   */
  fun dispatchEvent(action: StateEvent<BrowserUiAction>) {
    _uiState.update { state ->
      state.copy(actions = state.actions.remove(action))
    }
  }

  /**
   * Changes only the UI copy of the tab. The repository is not called here.
   */
  fun setTabPinned(id: String, isPinned: Boolean) {
    _uiState.update { state ->
      state.copy(tabs = state.tabs.map {
        if (it.id == id) {
          it.copy(isPinned = isPinned)
        } else {
          it
        }
      })
    }
  }

  /**
   * Waits for isInit like the open methods. It then drops the tab from the UI list before asking
   * the repository to remove it. currentTabId is not changed here.
   */
  fun removeTab(id: String) {
    viewModelScope.launch {
      uiState.first { it.isInit }
      _uiState.update { state ->
        state.copy(tabs = state.tabs.filterNot { it.id == id })
      }
      browserRepository.removeBrowserTab(id)
    }
  }

  /**
   * Uses two compare-and-set loops. The first appends a tab with a random UUID and persists it.
   * The second gives the tab a LoadMessage action, makes it current and, when there is a parent,
   * queues SaveThumbnail for the parent.
   */
  internal suspend fun openChildWindow(request: BrowserRequest.OpenChildWindow) {
    uiState.first { it.isInit }
    val childTab = BrowserTabUiState(
      id = UUID.randomUUID().toString(),
      parentId = request.parentId
    )
    // compareAndSet fails when another update replaced the state after it was read. The loop then
    // rereads and retries. The also block persists only after the winning attempt, so
    // addBrowserTab runs once.
    do {
      val current = _uiState.value
      val updated = current.copy(tabs = current.tabs + childTab)
    } while (!_uiState.compareAndSet(current, updated).also { success ->
      if (success) {
        browserRepository.addBrowserTab(childTab.toBrowserTabModel())
      }
    })

    do {
      val current = _uiState.value
      val tabId = childTab.id
      val updated = current.copy(
        tabs = current.tabs.map {
          if (it.id == tabId) it.copy(action = BrowserTabUiAction.LoadMessage(request.message))
          else it
        },
        currentTabId = tabId,
        isFindInPageVisible = if (current.currentTabId == tabId) current.isFindInPageVisible else false,
        actions =
          request.parentId?.let { current.actions.append(BrowserUiAction.SaveThumbnail(it)) }
            ?: current.actions
      )
    } while (!_uiState.compareAndSet(current, updated).also { success ->
      if (success) {
        // The tab is recorded as recent only after it has become current in the UI state.
        browserRepository.setRecentTab(tabId)
      }
    })
  }

  /**
   * Targets the current tab, falling back to latestTab. A new tab is created and persisted only
   * when neither exists.
   */
  internal suspend fun openMessage(message: Message) {
    uiState.first { it.isInit }
    val currentState = _uiState.value
    val targetTab = currentState.currentTab ?: currentState.latestTab
    if (targetTab != null) {
      // A message always resets the reused tab, while openUrl resets it only when clearParent
      // is set.
      browserRepository.resetBrowserTab(targetTab.id)
    }
    val realTarget = if (targetTab != null) {
      targetTab
    } else {
      val newTab = BrowserTabUiState(
        id = UUID.randomUUID().toString()
      )
      do {
        val current = _uiState.value
        val updated = current.copy(tabs = current.tabs + newTab)
      } while (!_uiState.compareAndSet(current, updated))
      // The tab is persisted after the loop rather than inside also. The loop exits only after one
      // successful swap, so the tab is still added once.
      browserRepository.addBrowserTab(newTab.toBrowserTabModel())
      newTab
    }
    // Hands the message to the tab as a LoadMessage action. Find in page keeps its visibility only
    // if the target was already current; otherwise it is hidden.
    do {
      val current = _uiState.value
      val updated = current.copy(
        tabs = current.tabs.map {
          if (it.id == realTarget.id) {
            it.copy(action = BrowserTabUiAction.LoadMessage(message))
          } else {
            it
          }
        },
        currentTabId = realTarget.id,
        isFindInPageVisible = if (current.currentTabId == realTarget.id) current.isFindInPageVisible else false,
      )
    } while (!_uiState.compareAndSet(current, updated).also { success ->
      if (success) {
        browserRepository.setRecentTab(realTarget.id)
      }
    })
  }

  /**
   * An id that matches no tab sets result to Exit instead of opening anything.
   */
  internal suspend fun openTab(tabId: String) {
    uiState.first { it.isInit }
    val target = _uiState.value.tabs.firstOrNull { it.id == tabId }
    if (target == null) {
      do {
        val current = _uiState.value
        val updated = current.copy(result = BrowserUiResult.Exit)
      } while (!_uiState.compareAndSet(current, updated))
      return
    }
    openExistingTab(targetId = target.id)
  }

  /**
   * Works like openTab but takes latestTab. With no latest tab, the result is Exit.
   */
  internal suspend fun openRecentTab() {
    uiState.first { it.isInit }
    val target = _uiState.value.latestTab
    if (target == null) {
      do {
        val current = _uiState.value
        val updated = current.copy(result = BrowserUiResult.Exit)
      } while (!_uiState.compareAndSet(current, updated))
      return
    }
    openExistingTab(targetId = target.id)
  }

  /**
   * Reads the tab's saved view state from the repository's file data source and hands it to the
   * tab in an Open action. The URL is the tab's URL, or about:blank when the tab has none. The
   * read sits inside the retry loop, so each failed compareAndSet reads it again.
   */
  private suspend fun openExistingTab(targetId: String) {
    do {
      val current = _uiState.value
      val updated = current.copy(
        tabs = current.tabs.map { tab ->
          if (tab.id == targetId) {
            val snapshot =
              browserRepository.fileDataSource.getBrowserTabViewState(tab.id)
            tab.copy(action = BrowserTabUiAction.Open(snapshot, tab.url ?: "about:blank"))
          } else {
            tab
          }
        },
        currentTabId = targetId,
        isFindInPageVisible = if (current.currentTabId == targetId) current.isFindInPageVisible else false,
      )
    } while (!_uiState.compareAndSet(current, updated).also { success ->
      if (success) {
        browserRepository.setRecentTab(targetId)
      }
    })
  }

  // 새 탭에서 열기
  internal suspend fun openUrlAsNewTab(request: BrowserRequest.OpenUrlAsNewTab) {
    uiState.first { it.isInit }
    val nextTabId = UUID.randomUUID().toString()
    // With noParent the tab gets no parent, so no SaveThumbnail is queued. Otherwise the parent
    // is the latest tab, if any.
    val nextParentId = if (request.noParent) {
      null
    } else {
      _uiState.value.latestTab?.id
    }
    // A null or blank referrer sends no headers. A referrer "x" gives the single header Referer=x.
    val headers = request.referrer
      ?.takeUnless { it.isBlank() }
      ?.let { linkedMapOf("Referer" to it) }
    // The tab is created already carrying its Load action, so it needs no second update as openUrl
    // does.
    val action = BrowserTabUiAction.Load(url = request.url, headers = headers)
    val nextTab = BrowserTabUiState(
      id = nextTabId,
      parentId = nextParentId,
      url = request.url,
      byScheme = request.byScheme,
      action = action
    )
    // One swap appends the tab, makes it current, hides find in page and queues SaveThumbnail for
    // a non-null parent. The tab is persisted and marked recent only after that swap succeeds.
    do {
      val current = _uiState.value
      val updated = current.copy(
        tabs = current.tabs + nextTab,
        currentTabId = nextTab.id,
        isFindInPageVisible = false,
        actions =
          if (nextTab.parentId != null) current.actions.append(BrowserUiAction.SaveThumbnail(nextTab.parentId))
          else current.actions
      )
    } while (!_uiState.compareAndSet(current, updated).also { success ->
      if (success) {
        browserRepository.addBrowserTab(nextTab.toBrowserTabModel())
        browserRepository.setRecentTab(nextTab.id)
      }
    })
  }

  // URL 열기
  internal suspend fun openUrl(request: BrowserRequest.OpenUrl) {
    uiState.first { it.isInit }
    // 현재 탭이 있는 경우에는 해당 탭에서 바로 이동
    // 현재 탭이 없는 경우에는 마지막 탭을 기준으로 이동
    val currentState = _uiState.value
    val targetTab = currentState.currentTab ?: currentState.latestTab
    // The reused tab is reset only for clearParent; otherwise the new load keeps the tab's
    // existing state.
    if (targetTab != null && request.clearParent) {
      browserRepository.resetBrowserTab(targetTab.id)
    }

    // 탭이 없는 경우에는 새 탭 생성
    val realTarget = if (targetTab != null) {
      targetTab
    } else {
      // The new tab is created with the request URL already set. It is persisted right after its
      // swap loop, before the Load action is added.
      val newTab = BrowserTabUiState(
        id = UUID.randomUUID().toString(),
        url = request.url
      )
      do {
        val current = _uiState.value
        val updated = current.copy(tabs = current.tabs + newTab)
      } while (!_uiState.compareAndSet(current, updated))
      browserRepository.addBrowserTab(newTab.toBrowserTabModel())
      newTab
    }

    do {
      val current = _uiState.value
      val updated = current.copy(
        tabs = current.tabs.map { tab ->
          if (tab.id == realTarget.id) {
            val headers = request.referrer
              ?.takeUnless { it.isBlank() }
              ?.let { linkedMapOf("Referer" to it) }
            // isCodeResultTab is replaced with request.byCodeSearch on every openUrl, so it
            // reflects only the latest load into this tab.
            tab.copy(
              isCodeResultTab = request.byCodeSearch,
              action = BrowserTabUiAction.Load(
                url = request.url,
                headers = headers
              )
            )
          } else {
            tab
          }
        },
        currentTabId = realTarget.id,
        isFindInPageVisible = if (current.currentTabId == realTarget.id) current.isFindInPageVisible else false
      )
    } while (!_uiState.compareAndSet(current, updated).also { success ->
      if (success) {
        browserRepository.setRecentTab(realTarget.id)
      }
    })
  }

  /**
   * Updates the tab's URL and recomputes its secure state, then mirrors the URL into the
   * repository's browser state.
   */
  override fun onPageStarted(id: String, url: String?) {
    do {
      val current = _uiState.value
      val updated = current.copy(
        tabs = current.tabs.map { tab ->
          if (tab.id == id) {
            var secureState = tab.secureState
            // 같은 url에 대한 보안 오류가 아니면 scheme으로 보안 상태를 정함
            if (!(secureState is AppWebSecureState.Error && secureState.url == url)) {
              secureState = if (Uri.parse(url ?: "").scheme.equals("https", ignoreCase = false)) {
                AppWebSecureState.Secure
              } else {
                AppWebSecureState.InSecure
              }
            }
            tab.copy(
              url = url,
              secureState = secureState
            )
          } else {
            tab
          }
        }
      )
    } while (!_uiState.compareAndSet(current, updated))
    // Builds a new BrowserModel from the mapped tabs, changing only the URL of the matching tab.
    browserRepository.browserState.update { browserModel ->
      BrowserModel(
        browserModel.tabs.map {
          if (it.id == id) {
            it.copy(url = url)
          } else {
            it
          }
        }
      )
    }
  }

  /**
   * Stores the zoom availability flags for the tab. update retries internally the same way the
   * explicit compare-and-set loops do.
   */
  override fun onLoadingStateChanged(
    id: String,
    canZoomIn: Boolean,
    canZoomOut: Boolean
  ) {
    _uiState.update { state ->
      state.copy(
        tabs = state.tabs.map { tab ->
          if (tab.id == id) {
            tab.copy(
              canZoomIn = canZoomIn,
              canZoomOut = canZoomOut
            )
          } else {
            tab
          }
        }
      )
    }
  }

  /**
   * Only newScale is stored. oldScale is not used.
   */
  override fun onScaleChanged(id: String, oldScale: Float, newScale: Float) {
    do {
      val current = _uiState.value
      val updated = current.copy(
        tabs = current.tabs.map { tab ->
          if (tab.id == id) {
            tab.copy(scale = newScale)
          } else {
            tab
          }
        }
      )
    } while (!_uiState.compareAndSet(current, updated))
  }

  // 제목 설정
  override fun onUrlChanged(id: String, newTitle: String?) {
    // Stores newTitle as the tab title and mirrors it into the repository model, following the
    // same pattern as onPageStarted.
    do {
      val current = _uiState.value
      val updated = current.copy(
        tabs = current.tabs.map { tab ->
          if (tab.id == id) {
            tab.copy(
              title = newTitle
            )
          } else {
            tab
          }
        }
      )
    } while (!_uiState.compareAndSet(current, updated))
    browserRepository.browserState.update { browserModel ->
      BrowserModel(
        browserModel.tabs.map {
          if (it.id == id) {
            it.copy(title = newTitle)
          } else {
            it
          }
        }
      )
    }
  }

  /**
   * Stores canGoBack and canGoForward for the tab. The tab's secure state is not changed here.
   */
  override fun onSecurityStateChanged(
    id: String,
    canGoBack: Boolean,
    canGoForward: Boolean
  ) {
    do {
      val current = _uiState.value
      val updated = current.copy(
        tabs = current.tabs.map { tab ->
          if (tab.id == id) {
            tab.copy(
              canGoBack = canGoBack,
              canGoForward = canGoForward
            )
          } else {
            tab
          }
        }
      )
    } while (!_uiState.compareAndSet(current, updated))
  }

  override fun onFocusChanged(id: String, isScrollable: Boolean) {
    do {
      val current = _uiState.value
      val updated = current.copy(
        tabs = current.tabs.map { tab ->
          if (tab.id == id) tab.copy(isScrollable = isScrollable) else tab
        }
      )
    } while (!_uiState.compareAndSet(current, updated))
  }

  /**
   * Records the error as the tab's secure state. onPageStarted keeps it as long as the started URL
   * equals the error's url.
   */
  override fun onSecureError(
    id: String,
    error: AppWebSecureState.Error
  ) {
    do {
      val current = _uiState.value
      val updated = current.copy(
        tabs = current.tabs.map { tab ->
          if (tab.id == id) {
            tab.copy(secureState = error)
          } else {
            tab
          }
        }
      )
    } while (!_uiState.compareAndSet(current, updated))
  }

  override fun onStatusChanged(id: String, status: WebStatus) {
    // Both conditions are read before the loop. The loop only sets the ready flag, so a concurrent
    // change causes a retry and is not lost.
    if (uiState.value.isHeaderAndFooterReady.not() && uiState.value.currentTabId == id && status is WebStatus.Error) {
      // 헤더와 푸터가 준비되기 전에 현재 탭에서 오류가 나면 준비된 것으로 처리
      do {
        val current = _uiState.value
        val updated = current.copy(isHeaderAndFooterReady = true)
      } while (!_uiState.compareAndSet(current, updated))
    }
    do {
      val current = _uiState.value
      val updated = current.copy(
        tabs = current.tabs.map { tab ->
          if (tab.id == id) {
            // Entering Loading empties the touch icon list, so icons gathered by
            // onDownloadRequested belong to the page now loading. Any other status keeps the list.
            tab.copy(
              status = status,
              touchIconUrlList = if (status is WebStatus.Loading) emptyList() else tab.touchIconUrlList
            )
          } else {
            tab
          }
        }
      )
    } while (!_uiState.compareAndSet(current, updated))
  }

  override fun onProgressChanged(progress: Int, id: String) {
    do {
      val current = _uiState.value
      val updated = current.copy(
        tabs = current.tabs.map { tab ->
          if (tab.id == id) {
            tab.copy(progress = progress)
          } else {
            tab
          }
        }
      )
    } while (!_uiState.compareAndSet(current, updated))
  }

  override fun onPageMetaReceived(id: String, pageMeta: WebPageMeta) {
    // A missing meta, or a dgHideHeader that is not true, gives isHideHeader false.
    val isHideHeader = pageMeta.meta?.dgHideHeader == true
    do {
      val current = _uiState.value
      val updated = current.copy(
        tabs = current.tabs.map { tab ->
          if (tab.id == id) {
            tab.copy(
              pageMeta = pageMeta,
              isHideHeader = isHideHeader
            )
          } else {
            tab
          }
        }
      )
    } while (!_uiState.compareAndSet(current, updated))

    // Mirrors the header flag into the repository model for the matching tab only.
    browserRepository.browserState.update { browserModel ->
      BrowserModel(
        browserModel.tabs.map {
          if (it.id == id) {
            it.copy(isHideHeader = isHideHeader)
          } else {
            it
          }
        }
      )
    }

    // Only page meta from the current tab finishes the header setup. A pending address bar
    // expansion becomes one ExpandAddressBar action, because the pending flag is cleared in the
    // same swap, and isHeaderAndFooterReady becomes true.
    if (uiState.value.currentTabId == id) {
      do {
        val current = _uiState.value
        val updated = current.copy(
          actions =
            if (current.isPendingAddressBarExpand) current.actions.append(BrowserUiAction.ExpandAddressBar)
            else current.actions,
          isPendingAddressBarExpand = false,
          isHeaderAndFooterReady = true
        )
      } while (!_uiState.compareAndSet(current, updated))
    }
  }

  /**
   * Appends touchIconUrl only when the id matches, the tab's URL equals url and the icon is not
   * null or blank. For example, with tab URL a, a call with URL b is ignored. Repeating a call
   * with the same icon appends it again, because nothing removes duplicates.
   */
  override fun onDownloadRequested(
    id: String,
    url: String?,
    touchIconUrl: String?,
    hasImage: Boolean
  ) {
    do {
      val current = _uiState.value
      val updated = current.copy(
        tabs = current.tabs.map { tab ->
          if (tab.id == id && tab.url == url && !touchIconUrl.isNullOrBlank()) {
            tab.copy(touchIconUrlList = tab.touchIconUrlList + touchIconUrl)
          } else {
            tab
          }
        }
      )
    } while (!_uiState.compareAndSet(current, updated))
  }
}
