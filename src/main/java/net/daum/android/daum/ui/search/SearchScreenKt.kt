/*
 * Connects the search view model to the Compose search screen. SearchScreen reads the model's ui
 * state flow, passes its fields and model methods down to SearchScreenContent, and routes the
 * state's one-off events through EventHandler. SearchScreenContent places a weighted box, holding
 * the body with the header overlaid on it, above a footer, and sends user actions back to the
 * model as callbacks. EventHandler turns each event into a platform action: clearing focus,
 * opening a URL, a confirmation dialog, a toast, a loading indicator or an accessibility
 * announcement. Dialog confirmations call back into the model. The two private previews render
 * SearchScreenContent on its own, with the remaining callbacks left as no-ops.
 */
package net.daum.android.daum.ui.search

import android.content.DialogInterface
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import net.daum.android.daum.R
import net.daum.android.daum.core.model.todaybubble.TodayBubbleModel
import net.daum.android.daum.core.ui.compose.StateEvent
import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.core.ui.utils.ImmutableList
import net.daum.android.daum.core.ui.utils.findActivity
import net.daum.android.daum.core.ui.utils.showAlertDialog
import net.daum.android.daum.core.ui.widget.LoadingIndicatorManager
import net.daum.android.daum.ui.search.SearchViewModel.Event
import net.daum.android.daum.ui.search.item.SuggestUiModel

/**
 * Preview of the filled screen: both the text field value and its text come from the provider's
 * state, so the header and the body see the same input, and all callbacks keep their no-op
 * defaults.
 */
@Composable
private fun PreviewSearchScreen(
    @PreviewParameter(SearchScreenUiStatePreviewProvider::class) state: SearchScreenUiState,
) {
    DaumTheme {
        SearchScreenContent(
            query = state.inputText.text,
            value = state.inputText,
            suggestList = state.suggestList,
            todayBubble = state.todayBubble,
        )
    }
}

/**
 * Preview of the empty screen: suggestList holds a single SuggestUiModel.Empty item, and value
 * keeps its default empty TextFieldValue, which matches the empty query.
 */
@Composable
private fun PreviewSearchScreenEmpty(
    @PreviewParameter(SearchScreenUiStatePreviewProvider::class) state: SearchScreenUiState,
) {
    DaumTheme {
        SearchScreenContent(
            query = "",
            suggestList = ImmutableList(listOf(SuggestUiModel.Empty(false))),
            todayBubble = state.todayBubble,
        )
    }
}

/**
 * Maps view-model events to platform side effects. Outgoing actions go through the lambdas passed
 * in, and dialog confirmations come back through onDeleteAllConfirmed and
 * onSaveHistoryOffConfirmed.
 */
@Composable
fun EventHandler(
    events: StateEventList<Event>,
    onEvent: (StateEvent<Event>) -> Unit,
    onBackPressed: () -> Unit,
    openUrl: (String, String) -> Unit,
    startCsActivity: () -> Unit,
    announceForAccessibility: (resId: Int) -> Unit,
    onDeleteAllConfirmed: () -> Unit,
    onSaveHistoryOffConfirmed: () -> Unit
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // executeEvent receives both onEvent and this handler; when called from SearchScreen, onEvent
    // is model::consumeEvent, the view model's consume method.
    events.executeEvent(onEvent) { event: Event ->
        when (event) {
            Event.BackPressed -> {
                // Focus is released before navigating back, so the text field no longer holds
                // input focus when the screen is left.
                focusManager.clearFocus()
                onBackPressed()
            }
            is Event.OpenUrl -> {
                focusManager.clearFocus()
                // A null referrer becomes an empty string, because openUrl takes two non-null
                // Strings.
                openUrl(event.url, event.referrer.orEmpty())
            }
            Event.StartDaumCsActivity -> startCsActivity()

            Event.ShowDeleteAllAlertDialog -> {
                // If no Activity is found from the context, the block is skipped and no dialog
                // appears, so onDeleteAllConfirmed cannot be called.
                context.findActivity()?.apply {
                    // In multi-window mode focus is cleared before the dialog opens; otherwise
                    // focus is left as it is.
                    if (isInMultiWindowMode) focusManager.clearFocus()
                    // Only DialogInterface.BUTTON_POSITIVE triggers the deletion callback; cancel
                    // or any other which value does nothing.
                    showAlertDialog(
                        title = DaumString.Resource(R.string.delete_search_history_title),
                        text = DaumString.Resource(R.string.delete_search_history_message),
                        positiveButton = DaumString.Resource(R.string.ok),
                        negativeButton = DaumString.Resource(R.string.cancel),
                        clickListener = { _, which -> if (which == DialogInterface.BUTTON_POSITIVE) onDeleteAllConfirmed() },
                    )
                }
            }
            Event.ShowSaveHistoryOffAlertDialog -> {
                // Follows the same pattern as the delete dialog: a missing Activity skips it, and
                // only the positive button calls onSaveHistoryOffConfirmed.
                context.findActivity()?.apply {
                    if (isInMultiWindowMode) focusManager.clearFocus()
                    showAlertDialog(
                        title = DaumString.Resource(R.string.search_history_save_off),
                        text = DaumString.Resource(R.string.search_history_save_off_description_question),
                        positiveButton = DaumString.Resource(R.string.ok),
                        negativeButton = DaumString.Resource(R.string.cancel),
                        clickListener = { _, which -> if (which == DialogInterface.BUTTON_POSITIVE) onSaveHistoryOffConfirmed() },
                    )
                }
            }
            Event.ShowNetworkDisconnectedMessage -> {
                // Uses the plain composition context, so unlike the dialogs it needs no Activity
                // lookup.
                Toast.makeText(context, R.string.error_network_message, Toast.LENGTH_SHORT).show()
            }
            Event.StartLoadingIndicator -> {
                // findActivity() is passed to the manager even when it is null; the message shown
                // is the deleting string, and StopLoadingIndicator dismisses through the same
                // manager singleton.
                LoadingIndicatorManager.instance.showDialog(context.findActivity(), context.resources.getString(
                    R.string.deleting))
            }
            Event.StopLoadingIndicator -> {
                // Dismisses through the shared LoadingIndicatorManager instance's UI-thread
                // dismiss call, again with a nullable Activity.
                LoadingIndicatorManager.instance.dismissDialogOnUiThread(context.findActivity())
            }
            is Event.AnnounceForAccessibility -> {
                // event.count is forwarded unchanged as the argument to announceForAccessibility.
                announceForAccessibility(event.count)
            }
        }
    }
}

/**
 * Stateful entry point. By default it takes the view model from viewModel() and renders from its
 * ui state, while navigation, URL opening, the CS activity and accessibility announcements are
 * left to the caller.
 */
@Composable
fun SearchScreen(
    modifier: Modifier = Modifier,
    model: SearchViewModel = viewModel(),
    onBackPressed: () -> Unit,
    openUrl: (String, String) -> Unit,
    startCsActivity: () -> Unit,
    announceForAccessibility: (messageResId: Int) -> Unit
) {
    // collectAsStateWithLifecycle collects uiStateFlow only while the lifecycle is at least
    // STARTED; each new state value recomposes this function.
    val uiState by model.uiStateFlow.collectAsStateWithLifecycle()

    // Each model method reference is wrapped in remember with no key, so the same function
    // instance is kept across recompositions and the children receive equal callbacks. Those
    // references stay bound to the model of the first composition. onClickTooltipIcon and
    // onClickTooltipDetailLink are not passed here, so they keep their no-op defaults.
    SearchScreenContent(
        modifier = modifier,
        query = uiState.inputText.text,
        suggestList = uiState.suggestList,
        todayBubble = uiState.todayBubble,
        value = uiState.inputText,
        searchBoxImageUrl = uiState.searchBoxImageUrl,
        saveHistory = uiState.saveHistory,
        isInputEmpty = uiState.isInputEmpty,
        showSuggestHistory = uiState.showSuggestHistory,
        onDeleteKeyword = remember { model::onDeleteKeyword },
        onOpenSearchRecent = remember { model::onOpenSearchRecent },
        onOpenSearchSuggest = remember { model::onOpenSearchSuggest },
        onOpenUrl = remember { model::onOpenUrl },
        onOpenUrlTodayBubble = remember { model::onOpenUrlTodayBubble },
        onOpenUrlMove = remember { model::onOpenUrlMove },
        onUpdateKeyword = remember { model::onUpdateKeyword },
        onClickRefreshButton = remember { model::onClickRefreshButton },
        onClickSearchButton = remember { model::onClickSearchButton },
        onClickBackButton = remember { model::onClickBackButton },
        onClickClearButton = remember { model::onClickClearButton },
        onTextValueChange = remember { model::onTextValueChange },
        onClickSaveHistoryButton = remember { model::onClickSaveHistoryButton },
        onClickDeleteAllButton = remember { model::onClickDeleteAllButton },
        onClickCancelButton = remember { model::onClickCancelButton },
    )

    // Receives the current stateEventList on every recomposition. deleteAllHistory and
    // turnOffSaveHistory run only after the user confirms the matching dialog.
    EventHandler(
        events = uiState.stateEventList,
        onEvent = remember { model::consumeEvent },
        onBackPressed = onBackPressed,
        openUrl = openUrl,
        startCsActivity = startCsActivity,
        announceForAccessibility = announceForAccessibility,
        onDeleteAllConfirmed = remember { model::deleteAllHistory },
        onSaveHistoryOffConfirmed = remember { model::turnOffSaveHistory }
    )
}


/**
 * Stateless layout: every input is a parameter and every callback defaults to a no-op, which lets
 * the previews call it with little more than a query.
 */
@Composable
fun SearchScreenContent(
    modifier: Modifier = Modifier,
    query: String,
    suggestList: ImmutableList<SuggestUiModel> = ImmutableList(emptyList()),
    todayBubble: ImmutableList<TodayBubbleModel> = ImmutableList(emptyList()),
    value: TextFieldValue = TextFieldValue(),
    searchBoxImageUrl: String? = null,
    saveHistory: Boolean = false,
    isInputEmpty: Boolean = true,
    showSuggestHistory: Boolean = true,
    onDeleteKeyword: (keyword: String, score: Int) -> Unit = { _, _ -> },
    onOpenSearchRecent: (keyword: String, score: Int) -> Unit = { _, _ -> },
    onOpenSearchSuggest: (suggest: SuggestUiModel.Suggest, score: Int) -> Unit = { _, _ -> },
    onOpenUrl: (url: String, score: Int) -> Unit = { _, _ -> },
    onOpenUrlTodayBubble: (query: String, score: Int) -> Unit = { _, _ -> },
    onOpenUrlMove: (url: String) -> Unit = {},
    onUpdateKeyword: (keyword: String, score: Int) -> Unit = { _, _ -> },
    onClickRefreshButton: () -> Unit  = {},
    onClickSearchButton: () -> Unit = {},
    onClickBackButton: () -> Unit = {},
    onClickClearButton: () -> Unit = {},
    onTextValueChange: (value : TextFieldValue) -> Unit = {},
    onClickSaveHistoryButton: () -> Unit = {},
    onClickDeleteAllButton: () -> Unit = {},
    onClickCancelButton: () -> Unit = {},
    onClickTooltipIcon: () -> Unit = {},
    onClickTooltipDetailLink: () -> Unit = {},
) {
    // SearchScreen(root layout)
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // Body layout : suggest list, search recent history and today bubble
        Box(modifier = Modifier.weight(1f)) {
            // The body fills the box height and is declared first; it receives value.text as its
            // input text, and the two tooltip callbacks become its header and footer clicks.
            SearchScreenBody(
                modifier = Modifier.fillMaxHeight(),
                inputText = value.text,
                items = suggestList,
                todayBubbles = todayBubble,
                onDeleteKeyword = onDeleteKeyword,
                onOpenSearchRecent = onOpenSearchRecent,
                onOpenSearchSuggest = onOpenSearchSuggest,
                onOpenUrl = onOpenUrl,
                onOpenUrlTodayBubble = onOpenUrlTodayBubble,
                onOpenUrlMove = onOpenUrlMove,
                onUpdateKeyword = onUpdateKeyword,
                onClickRefreshButton = onClickRefreshButton,
                onClickHeader = onClickTooltipIcon,
                onClickFooter = onClickTooltipDetailLink,
            )
            // Declared after the body, so inside the Box it is drawn on top of the body's upper
            // edge. isPlaceholder is true when the image URL is null or blank, for example null or
            // "  ".
            SearchScreenHeader(
                modifier = Modifier.align(Alignment.TopCenter),
                textFieldValue = value,
                imageUrl = searchBoxImageUrl,
                isPlaceholder = searchBoxImageUrl.isNullOrBlank(),
                onClickSearchButton = onClickSearchButton,
                onClickBackButton = onClickBackButton,
                onClickClearButton = onClickClearButton,
                onTextValueChange = onTextValueChange
            )
        }
        // Footer layout
        SearchScreenFooter(
            isSaveHistoryOn = saveHistory,
            showButtons = isInputEmpty,
            showDeleteAllButton = showSuggestHistory,
            onClickSaveHistoryButton = onClickSaveHistoryButton,
            onClickDeleteAllButton = onClickDeleteAllButton,
            onClickCancelButton = onClickCancelButton
        )
    }
}
