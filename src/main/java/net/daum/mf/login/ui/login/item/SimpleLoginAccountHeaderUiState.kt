/*
 * Header row state with no data; both keys are the class object, shared by every instance.
 */
package net.daum.mf.login.ui.login.item

import net.daum.mf.login.ui.common.ItemUiState

internal class SimpleLoginAccountHeaderUiState() : ItemUiState {
    override val itemId: Any = SimpleLoginAccountHeaderUiState::class.java
    override val contentKey: Any = SimpleLoginAccountHeaderUiState::class.java
}
