/*
 * Returns the same bottom sheet fragment instance on every call, so it can serve as a producer
 * function.
 */
package com.kakao.tv.shortform.sheet

class FragmentProvider(private val fragment: BottomSheetWebDialogFragment) : () -> BottomSheetWebDialogFragment {

    override fun invoke(): BottomSheetWebDialogFragment {
        return fragment
    }
}
