/*
 * Names the three states of the flower outline animation: stopped, morphing or blinking.
 */
package net.daum.android.daum.specialsearch.flower

sealed interface FlowerPathAnimationState {
    data object Stop : FlowerPathAnimationState
    data object Morph : FlowerPathAnimationState
    data object Blink : FlowerPathAnimationState
}
