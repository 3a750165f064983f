/*
 * Binds an object into a function that takes no arguments and calls onSearchError on it as a
 * capture fragment.
 */
package net.daum.android.daum.specialsearch.flower.capture

import kotlin.jvm.internal.FunctionReferenceImpl

private class OnDecodeFinishSearchErrorFunction(
    fragment: Any
) : FunctionReferenceImpl(0, fragment, FlowerSearchCaptureFragment::class.java, "onSearchError", "onSearchError()V", 0),
    Function0<Any?> {
    /**
     * The receiver is typed Any, so a wrong type fails with ClassCastException only when invoked,
     * not when constructed.
     */
    override fun invoke(): Any? = run {
        (this.receiver as FlowerSearchCaptureFragment).onSearchError()
    }
}
