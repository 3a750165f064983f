/*
 * Immutable login screen state: init and loading flags, list rows, and an optional result.
 */
package net.daum.mf.login.ui.login

import net.daum.mf.login.ui.common.ItemUiState

internal data class SimpleLoginUiState (

    val isInit : Boolean = false,

    val isLoading : Boolean = false,

    val itemUiStateList : List<ItemUiState> = emptyList(),

    val result : SimpleLoginUiResult? = null
)
