/*
 * Footer row state holding only a click callback; both keys are the class object, so any two
 * instances match.
 */
package net.daum.mf.login.ui.login.item

import net.daum.mf.login.ui.common.ItemUiState

internal class SimpleLoginAccountFooterUiState(
    internal val onClick: () -> Unit,
) : ItemUiState {
    override val itemId: Any
        get() = SimpleLoginAccountFooterUiState::class.java

    override val contentKey: Any
        get() = SimpleLoginAccountFooterUiState::class.java
}
