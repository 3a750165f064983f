/*
 * Either a shown preview blind, or a hidden one carrying a delay value.
 */
package net.daum.android.daum.specialsearch.flower

sealed interface PreviewBlindState {

    data object Show : PreviewBlindState

    @JvmInline
    value class Hide(val delay: Long) : PreviewBlindState
}
