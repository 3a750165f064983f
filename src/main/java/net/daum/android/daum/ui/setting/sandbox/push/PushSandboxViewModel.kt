/*
 * Backs a push-notification test screen by keeping one UI state that gathers saved ids and the
 * user's typed push fields. Setting and login flows fill in the saved instance id and user id.
 * Each state change is turned into JSON, decoded as a PushNotiMessage and shown back as
 * pretty-printed JSON, or as the decode error message. All collectors run in viewModelScope and
 * stop when the ViewModel is cleared.
 */
package net.daum.android.daum.ui.setting.sandbox.push

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import net.daum.android.daum.core.common.utils.serialization.json
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.data.user.UserRepository
import net.daum.android.daum.core.model.setting.values.AppSettings
import net.daum.android.daum.core.model.setting.values.InstanceId
import net.daum.android.daum.push.PushNotiMessage

@HiltViewModel
class PushSandboxViewModel @Inject constructor(
    private val appSettingsRepository: SettingsRepository<AppSettings>,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Only this class writes the state; the UI reads it through uiState.
     */
    private val mutableUiState = MutableStateFlow(PushSandboxUiState())
    val uiState: StateFlow<PushSandboxUiState> = mutableUiState.asStateFlow()

    init {
        // Each emitted InstanceId copies its value into savedInstanceId.
        appSettingsRepository.observe(InstanceId::class)
            .onEach { instanceId -> mutableUiState.update { it.copy(savedInstanceId = instanceId.value) } }
            .launchIn(viewModelScope)

        // Each login-state emission reads the current account again and ignores the emitted value
        // itself.
        userRepository.loginState()
            .map { userRepository.getLoginAccount()?.id }
            .onEach { savedUserId ->
                mutableUiState.update {
                    // A missing account gives a null id, which toString turns into the text
                    // "null".
                    it.copy(
                        savedUserId = savedUserId.toString()
                    )
                }
            }
            .launchIn(viewModelScope)

        // Copies the shared json configuration and adds pretty printing, used only for the
        // displayed output.
        val inputtedPushJson = Json(json) { prettyPrint = true }
        mutableUiState
            .map { it.toJson() }
            .map {
                // A decode failure is caught here and shown as the error message rather than
                // ending the collector.
                runCatching {
                    val parsed = json.decodeFromString(PushNotiMessage.serializer(), it)
                    buildJsonObject {
                        put("instanceId", parsed.instanceId)
                        put("message", parsed.message)
                        put("msgSeq", parsed.msgSeq)
                        put("notiKey", parsed.notiKey)
                        put("prop", parsed.prop)
                        put("title", parsed.title)
                        put("userId", parsed.userId)
                        put("alertType", parsed.alertType)
                        put("sendingTimestamp", parsed.sendingTimestamp)
                        put("alertActiveSeconds", parsed.alertActiveSeconds)
                        put("requireValidation", parsed.requireValidation)
                        put("isExpired", parsed.isAlertExpired)
                        // Bit 0x2 of prop marks a private push: prop 3 gives 3 and 2 = 2, so true;
                        // a null prop counts as 0, so false.
                        put("isPrivate", (parsed.prop ?: 0) and 0x2 == 0x2)
                    }.let { jsonObject -> inputtedPushJson.encodeToString(JsonObject.serializer(), jsonObject) }
                }
            }
            .onEach {
                // toJson never reads inputState, so writing inputState back leaves the JSON
                // decoded on the next pass unchanged.
                it.fold(
                    onSuccess = {
                        mutableUiState.update { old -> old.copy(inputState = it) }
                    },
                    onFailure = {
                        mutableUiState.update { old -> old.copy(inputState = it.message.orEmpty()) }
                    }
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * Every value is put as the field's raw text, a string, under the same keys that
     * PushNotiMessage decodes.
     */
    private fun PushSandboxUiState.toJson(): String {
        return buildJsonObject {
            put("instanceId", inputtedInstanceId.text)
            put("message", message.text)
            put("msgSeq", msgSeq.text)
            put("notiKey", notiKey.text)
            put("prop", prop.text)
            put("title", title.text)
            put("userId", inputtedUserId.text)
            put("alertType", alertType.text)
            put("sendingTimestamp", sendingTimestamp.text)
            put("alertActiveSeconds", alertActiveSeconds.text)
            put("requireValidation", requireValidation.text)
        }.toString()
    }
}
