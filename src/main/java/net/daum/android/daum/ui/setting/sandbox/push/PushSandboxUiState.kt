/*
 * Holds the whole push sandbox form as one immutable value. Editable fields are TextFieldValue,
 * which keeps the cursor and selection along with the text, and each starts with placeholder text.
 */
package net.daum.android.daum.ui.setting.sandbox.push

import androidx.compose.ui.text.input.TextFieldValue
import net.daum.android.daum.core.ui.compose.StateEventList

/**
 * Numeric and boolean inputs such as msgSeq, prop and requireValidation are kept as text, so they
 * must be parsed wherever this state is read.
 */
data class PushSandboxUiState(
    val inputState: String = "",
    val savedInstanceId: String = "",
    val inputtedInstanceId: TextFieldValue = TextFieldValue("instanceId"),
    val message: TextFieldValue = TextFieldValue("message1"),
    val msgSeq: TextFieldValue = TextFieldValue("1"),
    val notiKey: TextFieldValue = TextFieldValue("notiKey"),
    val prop: TextFieldValue = TextFieldValue("0"),
    val title: TextFieldValue = TextFieldValue("title"),
    val lastLoggedInUserId: String = "",
    val inputtedUserId: TextFieldValue = TextFieldValue("userId"),
    val alertType: TextFieldValue = TextFieldValue("1"),
    val sendingTimestamp: TextFieldValue = TextFieldValue("0"),
    val alertActiveSeconds: TextFieldValue = TextFieldValue("0"),
    val requireValidation: TextFieldValue = TextFieldValue("false"),
    val events: StateEventList<PushSandboxEvent> = StateEventList()
)
