/*
 * A closed set of three events: a toast text, a PushNotiMessage to send, and a data-free
 * GoToCsScreen.
 */
package net.daum.android.daum.ui.setting.sandbox.push

import net.daum.android.daum.push.PushNotiMessage

sealed class PushSandboxEvent {
    data class ShowToastMessage(val message: String) : PushSandboxEvent()
    data class SendPush(val pushNotiMessage: PushNotiMessage) : PushSandboxEvent()
    data object GoToCsScreen : PushSandboxEvent()
}
