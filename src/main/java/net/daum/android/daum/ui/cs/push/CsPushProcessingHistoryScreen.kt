/*
 * Shows a read-only list of push processing records under a top app bar whose navigation icon
 * calls the caller's callback. The screen composable receives the whole UI state and hands its
 * history list to a lazy column. The lazy column draws one padded column of text lines per record,
 * with a thin divider between neighbouring records. Every field is formatted as a "label : value"
 * string in one shared text style. Nothing is stored here; all data comes from the passed
 * CsPushProcessingHistoryUiState.
 */
package net.daum.android.daum.ui.cs.push

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.DaumTopAppBar
import net.daum.android.daum.core.ui.compose.component.rememberDaumTopAppBarState
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme
import net.daum.android.daum.presentation.model.push.PushProcessingHistoryUiModel

/**
 * The caller's modifier goes only on the outer Column, which paints the theme background behind
 * both the app bar and the list.
 */
@Composable
fun CsPushProcessingHistoryScreen(
    pushProcessingHistoryUiState: CsPushProcessingHistoryUiState,
    onNavigateUpClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.background(getBackgroundColorScheme().background),
        verticalArrangement = Arrangement.Top,
    ) {
        DaumTopAppBar(
            state = rememberDaumTopAppBarState(
                title = stringResource(id = R.string.cs_push_processing_history),
            ),
            onNavigationIconClick = onNavigateUpClick,
        )

        // The list gets its own fresh Modifier with fillMaxSize, so the caller's modifier does not
        // reach it.
        PushProcessingHistories(
            modifier = Modifier.fillMaxSize(),
            pushProcessingHistories = pushProcessingHistoryUiState.pushProcessingHistories,
        )
    }
}

@Composable
fun PushProcessingHistories(
    modifier: Modifier = Modifier,
    pushProcessingHistories: List<PushProcessingHistoryUiModel>,
) {
    LazyColumn(
        modifier = modifier,
    ) {
        // itemsIndexed supplies each record's position, which the divider check below needs.
        itemsIndexed(pushProcessingHistories) { index, model ->
            PushProcessingHistory(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .wrapContentHeight()
                    .padding(15.dp),
                model = model,
            )

            // The divider is skipped after the final record. For example, with 3 records, dividers
            // follow indices 0 and 1 only, and an empty list draws nothing.
            if (index != pushProcessingHistories.lastIndex) {
                PushProcessingHistoryDivider()
            }
        }
    }
}

/**
 * Shared line for every record field: full width, 14sp, in the theme's primary text color.
 */
@Composable
fun PushProcessingHistoryContent(text: String) {
    BasicText(
        text = text,
        modifier = Modifier.fillMaxWidth(1f),
        style = TextStyle(color = getTextColorScheme().primary, fontSize = 14.sp),
    )
}

@Composable
fun PushProcessingHistory(modifier: Modifier = Modifier, model: PushProcessingHistoryUiModel) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // Labels are fixed strings rather than string resources, and the Boolean fields print as
        // true or false.
        PushProcessingHistoryContent(text = "message id : ${model.messageId}")
        PushProcessingHistoryContent(text = "service key : ${model.serviceKeyName}")
        PushProcessingHistoryContent(text = "system notification enabled : ${model.isSystemNotificationEnabled}")
        PushProcessingHistoryContent(text = "notification channel enabled : ${model.isNotificationChannelEnabled}")
        PushProcessingHistoryContent(text = "type : ${model.type.name}")
        // time is shown through its default string conversion, with no date formatting.
        PushProcessingHistoryContent(text = "time : ${model.time}")
    }
}

@Composable
fun PushProcessingHistoryDivider() {
    Divider(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(1.dp),
    )
}
