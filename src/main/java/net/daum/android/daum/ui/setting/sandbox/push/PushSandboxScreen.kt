/*
 * Builds a debug screen where a tester types the fields of a push notification, turns them into a
 * PushNotiMessage and hands it to PushViewModel as if it had just been received. The stateful
 * PushSandboxScreen reads PushSandboxViewModel's uiState, and every field edit and both buttons
 * change that state through mutableUiState.update. The buttons never act directly: they append
 * PushSandboxEvent entries to the state's event list. HandleEvents performs each queued event
 * (toast, sending the push, opening the CS screen) and reports it consumed so it leaves the list.
 * The stateless overload only lays out the form from a PushSandboxUiState and callbacks, so the
 * preview can render it without any view model.
 */
package net.daum.android.daum.ui.setting.sandbox.push

import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.common.utils.serialization.json
import net.daum.android.daum.core.ui.compose.StateEvent
import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.core.ui.compose.component.DaumButton
import net.daum.android.daum.core.ui.compose.component.DaumTopAppBar
import net.daum.android.daum.core.ui.compose.component.VerticalSpacer
import net.daum.android.daum.core.ui.compose.component.topAppBarTitle
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.dpToSp
import net.daum.android.daum.core.ui.compose.theme.toDaumStyle
import net.daum.android.daum.core.ui.compose.theme.colorscheme.backgroundColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.textColorScheme
import net.daum.android.daum.core.ui.utils.IntentUtils
import net.daum.android.daum.core.ui.utils.collectAsStateWithLifecycle
import net.daum.android.daum.push.PushNotiMessage
import net.daum.android.daum.push.fcm.PushViewModel
import net.daum.android.daum.ui.cs.CsActivity

/**
 * Stateful entry point that connects the Hilt-provided PushSandboxViewModel to the stateless
 * layout. pushViewModel has no default, so the caller must pass the instance that receives the
 * simulated push.
 */
@Composable
internal fun PushSandboxScreen(
    modifier: Modifier = Modifier,
    model: PushSandboxViewModel = hiltViewModel(),
    pushViewModel: PushViewModel,
    onNavigationIconClick: () -> Unit
) {
    // Collected with lifecycle awareness, so each new state emission recomposes the screen. Events
    // appended by update reach HandleEvents through this value.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // The consumed callback removes that exact StateEvent inside update, so the next state no
    // longer carries it. The push sender is a suspending method reference on PushViewModel.
    HandleEvents(
        events = uiState.events,
        onEventConsumed = { event -> model.mutableUiState.update { it.copy(events = it.events.remove(event)) } },
        onSendPush = pushViewModel::onReceivedNotiMessage // 전송 버튼 클릭시 푸쉬 전송
    )

    PushSandboxScreen(
        modifier = modifier,
        state = uiState,
        onNavigationIconClick = onNavigationIconClick,
        onInstanceIdChanged = { model.mutableUiState.update { ref -> ref.copy(inputtedInstanceId = it) } },
        onMessageChanged = { model.mutableUiState.update { ref -> ref.copy(message = it) } },
        onMsgSeqChanged = { model.mutableUiState.update { ref -> ref.copy(msgSeq = it) } },
        onNotiKeyChanged = { model.mutableUiState.update { ref -> ref.copy(notiKey = it) } },
        onPropChanged = { model.mutableUiState.update { ref -> ref.copy(prop = it) } },
        onUserIdChanged = { model.mutableUiState.update { ref -> ref.copy(inputtedUserId = it) } },
        onAlertTypeChanged = { model.mutableUiState.update { ref -> ref.copy(alertType = it) } },
        onSendingTimestampChanged = { model.mutableUiState.update { ref -> ref.copy(sendingTimestamp = it) } },
        onAlertActiveSecondsChanged = { model.mutableUiState.update { ref -> ref.copy(alertActiveSeconds = it) } },
        onRequireValidationChanged = { model.mutableUiState.update { ref -> ref.copy(requireValidation = it) } },
        onSendClicked = {
            // 입력된 값으로 PushNotiMessage 생성
            val res = runCatching {
                // Reads model.uiState.value at click time rather than the snapshot captured for
                // this composition. The text fields are turned into JSON by toJson and decoded
                // with the shared json instance. An exception from either step is caught by
                // runCatching. For example, a value that makes the JSON undecodable yields a
                // failure, and no push is sent.
                json.decodeFromString(PushNotiMessage.serializer(), PushSandboxViewModel.toJson(model.uiState.value))
            }

            res.onSuccess { noti ->
                model.mutableUiState.update {
                    // Both events are appended in one update, toast first and SendPush second. A
                    // single state emission therefore carries the success message and the message
                    // to deliver.
                    it.copy(
                        events = it.events
                            .append(PushSandboxEvent.ShowToastMessage("전송 성공"))
                            .append(PushSandboxEvent.SendPush(pushNotiMessage = noti)) // 전송 이벤트 추가
                    )
                }
            }

            res.onFailure { // Json 변환 실패시 안내 메시지 추가
                // On failure only a guidance toast is queued. The form keeps its input so the
                // tester can correct it and press send again.
                model.mutableUiState.update {
                    it.copy(
                        events = it.events
                            .append(PushSandboxEvent.ShowToastMessage("알림 메시지 변환에 실패 했습니다. 스크롤 최하단의 json 내역을 확인해주세요."))
                    )
                }
            }
        },
        onMoveToCsScreenClicked = { model.mutableUiState.update { it.copy(events = it.events.append(PushSandboxEvent.GoToCsScreen)) } }
    )
}

/**
 * Turns each queued event into its side effect. The context is taken from the composition and is
 * used both for the Toast and for starting the activity.
 */
@Composable
private fun HandleEvents(
    events: StateEventList<PushSandboxEvent>,
    onEventConsumed: (StateEvent<PushSandboxEvent>) -> Unit,
    onSendPush: suspend (PushNotiMessage) -> Unit
) {
    val context = LocalContext.current

    // Handle receives the caller's consumed callback, which drops each handled event from the
    // state.
    events.Handle(onEventConsumed) {
        when (it) {
            is PushSandboxEvent.ShowToastMessage -> {
                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
            }

            is PushSandboxEvent.SendPush -> {
                // onSendPush is suspending, so it needs a coroutine. GlobalScope is not tied to
                // this composition, so the send keeps running even if the screen leaves
                // composition.
                GlobalScope.launch { onSendPush(it.pushNotiMessage) }
            }

            is PushSandboxEvent.GoToCsScreen -> {
                // Opens CsActivity through IntentUtils with the composition's context.
                IntentUtils.startActivity(context, Intent(context, CsActivity::class.java))
            }
        }
    }
}

/**
 * Stateless layout driven only by state and callbacks. Each field shows the TextFieldValue held in
 * state, and its edits go back through the matching callback. If a callback does not store the new
 * value, the field does not change; the preview's no-op callbacks are an example.
 */
@Composable
internal fun PushSandboxScreen(
    modifier: Modifier = Modifier,
    state: PushSandboxUiState,
    onNavigationIconClick: () -> Unit,
    onInstanceIdChanged: (TextFieldValue) -> Unit,
    onMessageChanged: (TextFieldValue) -> Unit,
    onMsgSeqChanged: (TextFieldValue) -> Unit,
    onNotiKeyChanged: (TextFieldValue) -> Unit,
    onPropChanged: (TextFieldValue) -> Unit,
    onUserIdChanged: (TextFieldValue) -> Unit,
    onAlertTypeChanged: (TextFieldValue) -> Unit,
    onSendingTimestampChanged: (TextFieldValue) -> Unit,
    onAlertActiveSecondsChanged: (TextFieldValue) -> Unit,
    onRequireValidationChanged: (TextFieldValue) -> Unit,
    onSendClicked: () -> Unit,
    onMoveToCsScreenClicked: () -> Unit
) {

    // The top bar is wrapped in a Column, and its height reaches the content as the padding value.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            Column {
                DaumTopAppBar(
                    title = topAppBarTitle("푸쉬 테스트", null),
                    onNavigationIconClick = onNavigationIconClick
                )
            }
        }
    ) {
        // Background comes before padding(it), so the screen colour also fills the area under the
        // bar insets. Horizontal padding is applied before verticalScroll, so the whole form
        // scrolls inside the 20dp margins.
        Column(
            modifier = Modifier
                .background(backgroundColorScheme().screen)
                .padding(it)
                .fillMaxSize()
                .padding(horizontal = 20.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top
        ) {
            // The label shows the id saved on the device next to the editable value. The tester
            // can compare the two, but only inputtedInstanceId is edited.
            PushItem(
                topPadding = 10.dp,
                label = "instanceId\n기기에 저장된 id = ${state.savedInstanceId}",
                value = state.inputtedInstanceId,
                onValueChange = onInstanceIdChanged
            )
            PushItem(
                topPadding = 10.dp, label = "message",
                value = state.message, onValueChange = onMessageChanged
            )
            PushItem(
                topPadding = 10.dp,
                label = "msgSeq",
                value = state.msgSeq,
                onValueChange = onMsgSeqChanged
            )
            PushItem(
                topPadding = 10.dp,
                label = "notiKey",
                value = state.notiKey,
                onValueChange = onNotiKeyChanged
            )
            PushItem(
                topPadding = 10.dp,
                label = "prop",
                value = state.prop,
                onValueChange = onPropChanged
            )
            // As with instanceId, the label shows the last logged-in id for reference, while the
            // editable value is inputtedUserId.
            PushItem(
                topPadding = 10.dp,
                label = "userId\n마지막 로그인 id = ${state.lastLoggedInUserId}",
                value = state.inputtedUserId,
                onValueChange = onUserIdChanged
            )
            PushItem(
                topPadding = 10.dp,
                label = "alertType",
                value = state.alertType,
                onValueChange = onAlertTypeChanged
            )
            PushItem(
                topPadding = 10.dp,
                label = "sendingTimestamp",
                value = state.sendingTimestamp,
                onValueChange = onSendingTimestampChanged
            )
            PushItem(
                topPadding = 10.dp,
                label = "alertActiveSeconds",
                value = state.alertActiveSeconds,
                onValueChange = onAlertActiveSecondsChanged
            )
            PushItem(
                topPadding = 10.dp,
                label = "requireValidation",
                value = state.requireValidation,
                onValueChange = onRequireValidationChanged
            )

            // Shows state.inputState as hint-coloured guidance text. Its content comes from the
            // view model's state.
            InputState(topPadding = 10.dp, text = state.inputState)

            // 실제 전송
            LandingButton(
                buttonText = "테스트 알림 전송",
                onClick = onSendClicked
            )

            VerticalSpacer(20.dp)

            // Like the send button, this only queues GoToCsScreen; HandleEvents opens the
            // activity.
            LandingButton(buttonText = "CS 화면 이동", onClick = onMoveToCsScreenClicked) // cs App 화면으로 이동

            // A tall bottom spacer leaves empty scroll room after the last button.
            VerticalSpacer(200.dp)
        }
    }
}


/**
 * Draws a label, a single text field and an optional divider. topPadding is used as the label's
 * top padding and again as the field's bottom padding, so 10dp gives 10dp above the label and 10dp
 * below the field. No caller passes showDivider, so every item keeps its default and draws a
 * divider.
 */
@Composable
private fun PushItem(
    topPadding: Dp, label: String, value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit,
    showDivider: Boolean = true
) {
    BasicText(
        text = label,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = topPadding),
        style = TextStyle(
            color = textColorScheme().primary,
            fontSize = dpToSp(20.dp),
            textAlign = TextAlign.Start
        ).toDaumStyle()
    )

    BasicTextField(
        value = value, onValueChange = onValueChange, modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = topPadding),
        textStyle = TextStyle(
            color = textColorScheme().primary,
            fontSize = dpToSp(18.dp),
            textAlign = TextAlign.Start
        ).toDaumStyle(),
        cursorBrush = SolidColor(textColorScheme().primary),
        decorationBox = { innerTextField ->
            // 입력값이 없으면 라벨을 안내 문구로 표시
            if (value.text.isEmpty()) {
                // When the field is empty, the label doubles as a hint in the hint colour. For
                // example, an empty msgSeq field shows "msgSeq" until the first character is
                // typed. Multi-line labels such as instanceId's also repeat the saved id in the
                // hint. innerTextField is still called afterwards so the cursor and input stay
                // active.
                Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.CenterStart) {
                    Text(
                        text = label, style = TextStyle(
                            color = textColorScheme().hint,
                            fontSize = dpToSp(18.dp),
                            textAlign = TextAlign.Start
                        ).toDaumStyle()
                    )
                }
            }

            innerTextField()
        }
    )

    if (showDivider) {
        // A 1dp full-width line separates each item from the next.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
        )
    }
}

@Composable
private fun InputState(topPadding: Dp, text: String) { // 가이드 문자 보여주는 곳
    // The two paddings stack: with topPadding 10dp the text gets 30dp above it and 20dp below.
    BasicText(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = 20.dp)
            .padding(top = topPadding),
        text = text,
        style = TextStyle(
            color = textColorScheme().hint,
            fontSize = dpToSp(14.dp),
            textAlign = TextAlign.Start
        ).toDaumStyle()
    )
}

@Composable
private fun LandingButton(buttonText: String, onClick: () -> Unit) {
    // The red background is applied before the vertical padding, so it covers the padded 20dp
    // bands as well. Unlike the other text on this screen, the button text style sets black
    // explicitly and is not passed through toDaumStyle.
    DaumButton(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Red)
            .padding(vertical = 20.dp),
        onClick = onClick,
        text = buttonText,
        textStyle = TextStyle(
            color = Color.Black,
            fontSize = dpToSp(20.dp),
            textAlign = TextAlign.Center
        )
    )
}

/**
 * Renders the stateless overload with a default PushSandboxUiState and no-op callbacks, so no Hilt
 * or PushViewModel instance is needed.
 */
@Preview
@Composable
private fun PushSandboxScreenPreview() {
    DaumTheme {
        PushSandboxScreen(
            state = PushSandboxUiState(),
            onNavigationIconClick = {},
            onInstanceIdChanged = {},
            onMessageChanged = {},
            onMsgSeqChanged = {},
            onNotiKeyChanged = {},
            onPropChanged = {},
            onUserIdChanged = {},
            onAlertTypeChanged = {},
            onSendingTimestampChanged = {},
            onAlertActiveSecondsChanged = {},
            onRequireValidationChanged = {},
            onSendClicked = {},
            onMoveToCsScreenClicked = {}
        )
    }
}
