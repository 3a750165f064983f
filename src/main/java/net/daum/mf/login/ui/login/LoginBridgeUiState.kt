/*
 * Holds the bridge screen's state: the stored login id, a loading flag and the latest result.
 * updateState swaps only the result inside an atomic update.
 */
package net.daum.mf.login.ui.login

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal data class LoginBridgeUiState(
    val kakaoLoginId: String? = null,
    val isLoading: Boolean = false,
    val result: LoginBridgeUiResult? = null,
)

internal fun MutableStateFlow<LoginBridgeUiState>.updateState(result: LoginBridgeUiResult?) {
    update { it.copy(result = result) }
}
