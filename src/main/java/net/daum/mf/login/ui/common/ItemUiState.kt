/*
 * List item state with an identity key and a content key, compared when diffing.
 */
package net.daum.mf.login.ui.common

internal interface ItemUiState {
    val contentKey: Any
    val itemId: Any
}
