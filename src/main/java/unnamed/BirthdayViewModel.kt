/*
 * Drives the birthday bottom sheet by holding one screen state that the UI observes through
 * uiFlow. At construction it reads the birthday params from the saved state. If they are present,
 * it fills the banner with the user name; otherwise it queues a close action right away. Every
 * action goes into the state's queue for the UI to consume. closeSheet queues the same close
 * action and then reports a close event through the navigator.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.daum.android.daum.ui.main.model.MainBottomSheetParams

@HiltViewModel
class BirthdayViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val navigator: SmartRouter,
    private val birthdayProvider: FeedProvider
) : ViewModel(), ActionHandler {

    /**
     * Starts with an empty user name; init replaces it when params exist.
     */
    private val state: MutableStateFlow<BirthdayScreenState> =
        MutableStateFlow(BirthdayScreenState(BannerState(""), null, ActionQueue()))
    val uiFlow: StateFlow<BirthdayScreenState> = state.asStateFlow()

    init {
        val birthdayParams =
            savedStateHandle.get<MainBottomSheetParams.Birthday>("key_birthday_params")

        birthdayParams?.let {
            state.update {
                it.copy(bannerState = BannerState(userName = birthdayParams.userName))
            }
        } ?: onAction(CloseConfirmAction)
    }

    // Queues the action in the screen state for the UI to consume
    override fun onAction(action: UiAction) =
        state.update { it.copy(actions = it.actions.enqueue(action)) }

    fun closeSheet(count: Int) {
        onAction(CloseConfirmAction)

        // A count of 3 gives the click area "birthday_close_3", while a count of 1 or less gives
        // "birthday_close".
        val nClickMark = if (count > 1) {
            "_${count}"
        } else {
            ""
        }
        // The close action is already queued, so with no current feed the sheet still closes but
        // no event is sent.
        val feedMeta = birthdayProvider.getCurrentFeed() ?: return

        navigator.dispatch(
            CloseEvent(
                feedMeta = feedMeta,
                clickArea = "birthday_close$nClickMark"
            )
        )
    }
}
