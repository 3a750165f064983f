/*
 * Binds a capture fragment into a function that takes a flower search result and passes it to the
 * fragment's onSearchSuccess handler.
 */
package net.daum.android.daum.specialsearch.flower.capture

import kotlin.jvm.internal.FunctionReferenceImpl

import net.daum.android.daum.domain.entity.specialsearch.flower.FlowerSearchResultEntity

private class OnCaptureFinishSearchSuccessFunction(
    fragment: FlowerSearchCaptureFragment
) : FunctionReferenceImpl(1, fragment, FlowerSearchCaptureFragment::class.java, "onSearchSuccess", "onSearchSuccess(Lnet/daum/android/daum/domain/entity/specialsearch/flower/FlowerSearchResultEntity;)V", 0),
    Function1<FlowerSearchResultEntity, Any?> {
    /**
     * The result entity is passed through unchanged, and its non-null type means a null result
     * cannot reach the handler through this path.
     */
    override fun invoke(p1: FlowerSearchResultEntity): Any? = run {
        (this.receiver as FlowerSearchCaptureFragment).onSearchSuccess(p1)
    }
}
