/*
 * Binds a capture fragment into a function that takes no arguments and calls the fragment's
 * onSearchError handler.
 */
package net.daum.android.daum.specialsearch.flower.capture

import kotlin.jvm.internal.FunctionReferenceImpl

private class OnCaptureFinishSearchErrorFunction(
    fragment: FlowerSearchCaptureFragment
) : FunctionReferenceImpl(0, fragment, FlowerSearchCaptureFragment::class.java, "onSearchError", "onSearchError()V", 0),
    Function0<Any?> {
    /**
     * Arity 0 matches the handler, which takes no parameters.
     */
    override fun invoke(): Any? = run {
        (this.receiver as FlowerSearchCaptureFragment).onSearchError()
    }
}
