/*
 * The two initialization UI states that BaseViewModel switches between.
 */
package net.daum.android.daum.core.ui.app

sealed interface InitializationUiModel {
    data object Initializing : InitializationUiModel

    data object Completed : InitializationUiModel
}
