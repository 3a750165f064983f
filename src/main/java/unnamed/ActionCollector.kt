/*
 * Routes every value that a flow hands to a single FlowCollector3 implementation to one of many
 * unrelated handlers, chosen by the integer kind fixed at construction. The owner object holds all
 * of a branch's state: each branch casts it to the type that branch needs and acts on it, for
 * example by updating a view model's state, pausing WebView timers, starting activities or
 * forwarding to another flow. Most branches are inline. Kinds 0, 7, 9, 23 and 25 delegate to the
 * helper methods at the end, and invokeSuspend reads kind again to pick its own behaviour. Kinds
 * above 28 fall through to the snapshot store in the final else branch.
 */
package unnamed

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.widget.Toast

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope

import com.tellador.flux.player.FluxPlayer

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.daum.android.daum.R
import net.daum.android.daum.appwidget.weather.AppWidgetWeatherUpdateReceiver
import net.daum.android.daum.core.ui.location.LocationSettingActivity
import net.daum.android.daum.core.ui.location.LocationSettingRequest
import net.daum.android.daum.ui.appwidget.weather.configure.RegionSettingActivity
import net.daum.android.daum.ui.cs.CsActivity

/**
 * The owner and kind must match: a kind whose branch casts owner to a type it is not fails with a
 * ClassCastException on the first emitted value. Neither property is ever reassigned, so an
 * instance keeps one behaviour for its whole life.
 */
class ActionCollector(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
) : FlowCollector3 {

    /**
     * Fixes kind 11, so each emitted value is passed to the owner's transform.
     */
    constructor(owner: Transformer2) : this(owner, 11)

    /**
     * Fixes kind 14, the navigation branch that treats each emitted value as a route for the given
     * SessionState.
     */
    constructor(scope: hn4, owner: SessionState) : this(owner, 14)

    /**
     * Each branch casts value to the type its flow carries. A mismatched value throws before any
     * side effect in that branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kinds 0 and 25 share this entry, but invokeSuspend branches on kind again. The int
            // argument is never read there.
            0 -> invokeSuspend((value as Number).toInt())
            1 -> {
                owner as MultiRoleHolder
                // Stylus handwriting is only started on API 34 or higher. On older devices the
                // value is dropped silently.
                if (Build.VERSION.SDK_INT >= 34) {
                    owner.inputMethodManager().startStylusHandwriting(owner.view as View)
                }
            }
            2 -> {
                (owner as MultiTypeHolder).reset()
            }
            3 -> {
                value as DelayScope
                owner as WebViewLifecycleObserver
                val activityRef = value.activityRef
                val isActive = value.isActive
                // isPaused records whether this observer paused the timers. The two checks below
                // only act on a change: resume needs paused and active, pause needs running and
                // inactive, and every other combination just logs.
                val isPaused = owner.isPaused
                val callback = owner.callback
                if (isPaused && isActive) {
                    // If no WebView is found, isPaused is left unchanged, so the same transition
                    // is tried again on the next value.
                    val view = owner.findWebView(activityRef)
                    if (view != null) {
                        // A missing activity only makes the log text read null. The timers are
                        // still resumed.
                        val activity = activityRef.get() as Activity?
                        val message = "resumeTimers: context=${activity?.localClassName}"
                        val logger = DebugLog.logger
                        logger.tag("DU_" + "WebViewTimer")
                        logger.debug(null, message)
                        view.resumeTimers()
                        WebViewHelper.notifyTimerChanged(view, callback)
                        owner.isPaused = false
                    }
                } else if (!isPaused && !isActive) {
                    val view = owner.findWebView(activityRef)
                    if (view != null) {
                        val activity = activityRef.get() as Activity?
                        val message = "pauseTimers: context=${activity?.localClassName}"
                        val logger = DebugLog.logger
                        logger.tag("DU_" + "WebViewTimer")
                        logger.debug(null, message)
                        view.pauseTimers()
                        WebViewHelper.notifyTimerChanged(view, callback)
                        owner.isPaused = true
                    }
                } else {
                    val logger = DebugLog.logger
                    logger.tag("DU_" + "WebViewTimer")
                    logger.debug(null, "do nothing")
                }
            }
            4 -> {
                (owner as suspend (RawItem) -> Unit)(value as RawItem)
            }
            5 -> {
                (owner as ToggleableComponent).setEnabled(value as Boolean)
            }
            6 -> {
                value as List<Bookmark>
                owner as BookmarkListViewModel
                // Saving runs in a separate coroutine that this branch does not wait for, so the
                // UI list below is rebuilt before the save finishes.
                owner.viewModelScope.launch {
                    owner.saveBookmarks(value)
                }
                owner.uiState.update { state ->
                    val itemsById = state.items.associateBy { it.id }
                    state.copy(items = value.map { bookmark ->
                        val isSelected = itemsById[bookmark.id]?.isSelected ?: false
                        // Read from the live state rather than the snapshot being updated
                        val isEditing = owner.uiState.value.isEditing
                        // A bookmark counts as new when it changed after the last visit. For
                        // example, updatedAt 200 against lastVisitedAt 150 marks it new, while an
                        // equal value does not.
                        val isNew = bookmark.updatedAt > owner.visitInfo.lastVisitedAt
                        if (bookmark.isFolder) {
                            FolderItem(bookmark.id, BookmarkTitle(bookmark.title), bookmark.createdAt, isSelected, isEditing, isNew)
                        } else {
                            LinkItem(bookmark.id, BookmarkTitle(bookmark.title), bookmark.createdAt, isSelected, isEditing, isNew, bookmark.url)
                        }
                    })
                }
            }
            7 -> syncLoggedInUser()
            8 -> {
                value as Interaction
                owner as SnapshotStateList<Interaction>
                // The list holds only interactions still in progress. Each end event removes its
                // matching start, so a Press followed by a Release or a Cancel leaves the list as
                // it was before the Press.
                when (value) {
                    is HoverInteraction.Enter -> {
                        owner.add(value)
                    }
                    is HoverInteraction.Exit -> {
                        owner.remove(value.enter)
                    }
                    is FocusInteraction.Focus -> {
                        owner.add(value)
                    }
                    is FocusInteraction.Unfocus -> {
                        owner.remove(value.focus)
                    }
                    is PressInteraction.Press -> {
                        owner.add(value)
                    }
                    is PressInteraction.Release -> {
                        owner.remove(value.press)
                    }
                    is PressInteraction.Cancel -> {
                        owner.remove(value.press)
                    }
                }
            }
            9 -> forwardLoad(value as LoadEvent)
            10 -> {
                value as ScreenAction
                owner as ActionViewModel
                // DisplayAction and DismissAction both go to actionState. SignalAction only
                // triggers signals with Unit and carries no payload.
                when (value) {
                    is DisplayAction -> {
                        owner.actionState.emit(value)
                    }
                    is DismissAction -> {
                        owner.actionState.emit(value)
                    }
                    is SignalAction -> {
                        owner.signals.emit(Unit)
                    }
                }
            }
            11 -> {
                (owner as Transformer2).transform(value)
            }
            12 -> {
                value as Set<Any?>
                owner as ObserverOwner
                val source = owner.source as ResultListener
                // Throwing a CancellationException inside collect ends the collection. An invalid
                // source therefore stops observing instead of invalidating it again.
                if (source.invalid) {
                    throw CancellationException("PagingSource is invalid")
                }
                // The source is only invalidated when the shared flag has already been set
                // elsewhere. Otherwise the change set in value is ignored.
                if ((owner.invalidationFlag as AtomicBoolean).get()) {
                    source.invalidate()
                }
            }
            13 -> {
                (owner as CommunityFeedViewModel2).handleEvent(ReloadEvent)
            }
            14 -> {
                value as String
                owner as SessionState
                // Any failure of navigate, not just a bad route, falls back to the community_tab
                // route.
                runCatching { owner.navigate(value) }.onFailure {
                    owner.navigate("community_tab")
                }
            }
            15 -> {
                value as WrapperType
                owner as CsActivity
                // CloseEvent, SendMailEvent and MessageEvent are handled. Any other WrapperType
                // value throws.
                when (value) {
                    CloseEvent -> {
                        owner.finish()
                    }
                    is SendMailEvent -> {
                        val email = Intent(Intent.ACTION_SEND)
                        email.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>("support@mail.example"))
                        email.putExtra(Intent.EXTRA_SUBJECT, "[Android] 앱 CS 메일")
                        email.putExtra(Intent.EXTRA_STREAM, value.attachment)
                        email.type = "application/zip"

                        // A chooser with a null title lets the user pick a mail app for the zip
                        // attachment.
                        val chooser = Intent.createChooser(email, null)
                        owner.startActivity(chooser)
                    }
                    is MessageEvent -> {
                        MessageDialogs.show(owner, 12, value.message, null)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            16 -> {
                value as CursorAnchorInfo
                owner as CursorAnchorTracker
                val focus = owner.target as MultiTypeHolder
                focus.inputMethodManager().updateCursorAnchorInfo(focus.view as View, value)
            }
            17 -> {
                owner as DataStoreRepository
                // A refresh is only started when the current state is not Loading, so a value that
                // arrives during a load does not start a second one.
                if (owner.stateHolder.current() !is Loading) {
                    owner.refresh(true)
                }
            }
            18 -> {
                (value as Boolean)
                (owner as PlaybackController).pause()
            }
            19 -> {
                (value as Boolean)
                FluxPlayer.pauseScope(owner as String)
            }
            20 -> {
                owner as TrendTabsViewModel
                // The load runs in its own job, which is passed to a second coroutine, so
                // collection can relate to that load.
                val job = owner.launchInScope { owner.loadTrendTabs() }
                owner.launchInScope {
                    owner.collectTrendTabs(job)
                }
            }
            21 -> {
                owner as SelectionHolder
                (owner.selection as SelectionState).value = value as SelectedItem
            }
            22 -> {
                value as List<Any?>
                owner as AdSessionController
                // NonCancellable lets updateSessions run to the end even if the collecting
                // coroutine is cancelled during the update.
                withContext(NonCancellable) {
                    owner.updateSessions(value)
                }
            }
            23 -> tryCollect(value as SuspendableStep)
            24 -> {
                (owner as CounterHandle).accept(Unit)
            }
            25 -> invokeSuspend((value as Number).toInt())
            26 -> {
                (owner as ScreenViewModel).handleEvent(ReloadEvent)
            }
            27 -> {
                value as UiEvent2
                owner as RegionSettingActivity
                when (value) {
                    is RegionSavedEvent -> {
                        // Only a saved region broadcasts the widget update and returns RESULT_OK
                        // with this widget's id. In both cases the activity finishes, so an
                        // unsaved exit sets no result here.
                        if (value.saved) {
                            val intent = Intent("net.daum.android.daum.action.APPWIDGET_WEATHER_UPDATE", null, owner, AppWidgetWeatherUpdateReceiver::class.java)
                                .putExtra("appwidget.weather.update.type", 3)
                                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
                                .putExtra("appwidget.transparency", false)
                            intent.`package` = owner.packageName
                            WeatherUpdater.sendUpdate(owner.applicationContext, intent)

                            val resultIntent = Intent().putExtra(
                                AppWidgetManager.EXTRA_APPWIDGET_ID,
                                owner.appWidgetId
                            )
                            owner.setResult(Activity.RESULT_OK, resultIntent)
                        }
                        owner.finish()
                    }
                    is LocationSettingEvent -> {
                        val request = LocationSettingRequest(false)
                        val intent = Intent(owner, LocationSettingActivity::class.java)
                        intent.putExtra("location_setting_request", request)
                        // The location settings screen is opened through the activity's registered
                        // launcher, so its result comes back to that launcher's callback.
                        owner.settingsLauncher.launch(intent)
                    }
                    is ToastEvent -> {
                        Toast.makeText(owner, value.message, Toast.LENGTH_SHORT).show()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            28 -> {
                value as List<Any?>
                owner as WeatherRegionViewModel
                // An empty history yields a single header with the no-history text and a false
                // flag.
                owner.regionItems.value = if (value.isEmpty()) {
                    listOf(
                        RegionHeader(
                            owner.getString(R.string.region_header_no_history),
                            false
                        )
                    )
                } else {
                    value.mapIndexed { index, region ->
                        region as RegionHistoryModel
                        // The first region becomes the header, with its full province, city and
                        // district and a true flag. It is not listed again as an item.
                        if (index == 0) {
                            RegionHeader("${region.province} ${region.city} ${region.district}", true)
                        } else {
                            // Item labels keep only the first space-separated word of city. For
                            // example, city "A B" with district "C" gives the label "A C".
                            RegionHistoryItem(
                                region.id, "${
                                    region.city.split(" ")[0]} ${region.district}", region.province, region.city, region.district
                            )
                        }
                    }
                }
            }
            else -> (owner as Function0Holder).latest.set(value as StateSnapshot)
        }
    }

    /**
     * i is unused. The behaviour depends only on kind, which is 0 for the profile load and 25 for
     * the animation.
     */
    suspend fun invokeSuspend(i: Int) {
        when (kind) {
            0 -> {
                owner as AgoraUserStateRepository
                val state = owner.state
                // The profile is only fetched when the stored userId is blank and the session is
                // SignedIn. Otherwise the call returns without touching state.
                if (!state.value.userId.isBlank()) {
                    return
                }
                val loginState = owner.loginRepository.session.loginState.value
                if (loginState !is SignedIn) {
                    return
                }
                state.update { it.copy(profile = owner.fetchProfile()) }
            }
            else -> {
                owner as Animatable<Float, *>
                // Snapping to 0 first restarts the animation from the beginning each time, then it
                // runs to 1 over a 1050 ms tween.
                owner.snapTo(0f)
                owner.animateTo(1f, tween(1050, easing = khd.a_4))
            }
        }
    }

    /**
     * The event goes to the events flow first, and the handler runs only after emit returns.
     */
    suspend fun forwardLoad(event: LoadEvent) {
        (owner as EventRelay).events.emit(event)
        (owner as EventRelay).handler.handle(event)
    }

    suspend fun tryCollect(step: SuspendableStep) {
        // Only a ValueDelta failure from send is swallowed. Every other throwable, including
        // cancellation, is rethrown to the collector.
        runCatching {
            (owner as DelegatingFlow2).delegate.send(step)
        }.onFailure {
            if (it is ValueDelta) {
                // Ignored
            } else {
                throw it
            }
        }
    }

    suspend fun syncLoggedInUser() {
        owner as BotScenarioViewModel

        var isProfileOutdated = false
        val savedUserId: String? = owner.stateHandle["KEY_LOGGED_IN_USER_ID"]
        // getOrNull turns a failed lookup into null. A failure therefore always marks the profile
        // outdated: either no ID was saved, or the saved ID differs from null.
        val loggedInUserId = owner.repository.loggedInUserId().getOrNull()

        // 저장된 ID가 없거나 현재 로그인 ID와 다를 때
        if (savedUserId == null || savedUserId != loggedInUserId) {
            isProfileOutdated = true
        }

        // 프로필 갱신이 필요하면 상태 초기화 -> uiStateFlow 업데이트
        if (isProfileOutdated) {
            // Only userProfile is cleared. The saved ID in stateHandle is not updated here, so the
            // same mismatch is found again on the next call.
            owner.uiStateFlow.update { currentState ->
                currentState.copy(userProfile = null)
            }
        }
    }
}
