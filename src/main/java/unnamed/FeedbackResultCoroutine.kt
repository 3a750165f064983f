/*
 * Runs one step of negative feedback on a home feed slot, picked by caseId: 0 sends the feedback,
 * 1 undoes it, and any other value shows a failure snackbar. The send and undo branches write the
 * slot's new state to the view model's slotStateStore first and then record a matching event in
 * feedbackHistory. A failed send starts a fresh instance through the three-argument constructor in
 * the view model's scope, so the failure message runs as its own coroutine.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel

class FeedbackResultCoroutine(
    private val viewModel: MainHomeFeedViewModel,
    private val slotKey: HomeFeedSlotKeyUiModel,
    private val feedbackType: FeedbackType,
    private val caseId: Int
) {
    /**
     * Fixes caseId to 2, so an instance built through this constructor only ever takes the
     * failure-snackbar branch.
     */
    constructor(
        feedbackType: FeedbackType,
        viewModel: MainHomeFeedViewModel,
        slotKey: HomeFeedSlotKeyUiModel
    ) : this(viewModel, slotKey, feedbackType, 2)

    suspend fun run() {
        when (caseId) {
            0 -> {
                val result = viewModel.feedbackRepository.send(slotKey.toSlotKeyModel(), feedbackType)
                if (result.isSuccess) {
                    val state =
                        when (feedbackType.ordinal) {
                            0 -> SlotHiddenState
                            1 -> SourceHiddenState
                            else -> throw NoWhenBranchMatchedException()
                        }
                    viewModel.slotStateStore.put(slotKey.toSlotKeyModel(), state)
                    val action =
                        when (feedbackType.ordinal) {
                            0 -> SlotHiddenEvent(slotKey.toSlotKeyModel())
                            1 -> SourceHiddenEvent(slotKey.toSlotKeyModel())
                            else -> throw NoWhenBranchMatchedException()
                        }
                    viewModel.feedbackHistory.record(action)
                }
                if (result.isFailure) {
                    // Launched in viewModelScope rather than awaited, so run returns at once and
                    // the snackbar coroutine is cancelled together with the view model.
                    viewModel.viewModelScope.launch {
                        FeedbackResultCoroutine(feedbackType, viewModel, slotKey).run()
                    }
                }
            }
            1 -> {
                val result = viewModel.undoRepository.undo(slotKey.toSlotKeyModel(), feedbackType)
                if (result.isSuccess) {
                    // Both feedback kinds restore to the same SlotRestoredState; only the recorded
                    // event differs by ordinal.
                    viewModel.slotStateStore.put(slotKey.toSlotKeyModel(), SlotRestoredState)
                    val action =
                        when (feedbackType.ordinal) {
                            0 -> SlotRestoredEvent(slotKey.toSlotKeyModel())
                            1 -> SourceRestoredEvent(slotKey.toSlotKeyModel())
                            else -> throw NoWhenBranchMatchedException()
                        }
                    viewModel.feedbackHistory.record(action)
                }
                if (result.isFailure) {
                    val data =
                        SnackbarDataUiModel(
                            message =
                                resourceText(
                                    R.string.home_feed_negative_feedback_undo_fail
                                )
                        )
                    viewModel.snackbarState.update {
                        it.copy(snackbar = data)
                    }
                }
            }
            else -> {
                val toast =
                    if (feedbackType == FeedbackType.CP) {
                        val result = viewModel.requestApi.request(slotKey.toSlotKeyModel())
                        ResourceText(
                            StringResource(
                                R.string.home_feed_negative_feedback_request_fail_cp,
                                *arrayOf(
                                    (result as? RouteProvider)?.route?.displayName
                                        ?: ""
                                )
                            )
                        )
                    } else {
                        resourceText(
                            R.string.home_feed_negative_feedback_request_fail_content
                        )
                    }
                val data = SnackbarDataUiModel(message = toast)
                viewModel.snackbarState.update {
                    it.copy(snackbar = data)
                }
            }
        }
    }
}
