/*
 * Binds an object into a function that takes a flower search result and passes it to
 * onSearchSuccess on that object as a capture fragment.
 */
package net.daum.android.daum.specialsearch.flower.capture

import kotlin.jvm.internal.FunctionReferenceImpl

import net.daum.android.daum.domain.entity.specialsearch.flower.FlowerSearchResultEntity

private class OnDecodeFinishSearchSuccessFunction(
    fragment: Any
) : FunctionReferenceImpl(1, fragment, FlowerSearchCaptureFragment::class.java, "onSearchSuccess", "onSearchSuccess(Lnet/daum/android/daum/domain/entity/specialsearch/flower/FlowerSearchResultEntity;)V", 0),
    Function1<FlowerSearchResultEntity, Any?> {
    /**
     * The cast happens on each call, so a receiver that is not a FlowerSearchCaptureFragment
     * throws here rather than at construction.
     */
    override fun invoke(p1: FlowerSearchResultEntity): Any? = run {
        (this.receiver as FlowerSearchCaptureFragment).onSearchSuccess(p1)
    }
}
