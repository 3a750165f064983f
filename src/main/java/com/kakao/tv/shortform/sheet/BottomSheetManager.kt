/*
 * Opens and dismisses the bottom sheet that lives in a FragmentManager under the tag
 * "bottomSheet". The comment sheet and the web sheet share that tag, so showing either one first
 * dismisses any tagged sheet that is visible. Both show methods are gated by
 * PrefOneTimeValue.thirdFlag. getAndSet(true) lets a call through only when the flag was false,
 * and it sets the flag so that later calls return early.
 */
package com.kakao.tv.shortform.sheet

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.kakao.tv.shortform.comment.CommentDialogFragment
import com.kakao.tv.shortform.utils.PrefOneTimeValue
import com.kakao.tv.tool.util.L

/**
 * Bottom sheet manager
 */
object BottomSheetManager {

    /**
     * Show comment sheet
     *
     * @param fragmentManager
     * @param isRecommendSort
     */
    internal fun showCommentSheet(fragmentManager: FragmentManager?, isRecommendSort: Boolean) {
        // getAndSet returns the previous value. The flag becomes true even when this call then
        // stops because the fragment manager is null.
        if (PrefOneTimeValue.thirdFlag.getAndSet(true)) {
            return
        }

        if (fragmentManager == null) {
            L.f("ChildFragmentManager is null.")
            return
        }

        // The new sheet is added under the same tag, so a visible one is found by that tag and
        // dismissed first.
        if (isSheetShowing(fragmentManager)) {
            dismissSheet(fragmentManager)
        }

        CommentDialogFragment().apply {
            arguments = Bundle().apply {
                // The sort choice reaches the dialog as a fragment argument under the key
                // IS_RECOMMEND_SORT.
                putBoolean("IS_RECOMMEND_SORT", isRecommendSort)
            }
        }.show(fragmentManager, "bottomSheet")
    }

    /**
     * Dismiss sheet
     *
     * @param fragmentManager
     */
    internal fun dismissSheet(fragmentManager: FragmentManager?) {
        // The safe cast yields null when no fragment has the tag or it is not a DialogFragment,
        // and then nothing is dismissed.
        val dialogFragment: DialogFragment? = fragmentManager?.findFragmentByTag("bottomSheet") as? DialogFragment
        dialogFragment?.dismiss()
    }

    /**
     * Is sheet showing
     *
     * @param fragmentManager
     * @return
     */
    internal fun isSheetShowing(fragmentManager: FragmentManager?): Boolean {
        val dialogFragment: DialogFragment? = fragmentManager?.findFragmentByTag("bottomSheet") as? DialogFragment
        // Returns true only when the dialog exists and is showing; a tagged fragment whose dialog
        // is not created yet counts as not showing.
        return dialogFragment?.dialog?.isShowing == true
    }

    /**
     * Show web sheet
     *
     * @param fragmentManager
     * @param url
     */
    internal fun showWebSheet(fragmentManager: FragmentManager?, url: String) {
        if (PrefOneTimeValue.thirdFlag.getAndSet(true)) {
            return
        }

        if (fragmentManager == null) {
            L.f("ChildFragmentManager is null.")
            return
        }

        if (isSheetShowing(fragmentManager)) {
            dismissSheet(fragmentManager)
        }

        BottomSheetWebDialogFragment().apply {
            arguments = Bundle().apply {
                // The page address is passed as a fragment argument under the key "webUrl".
                putString("webUrl", url)
            }
        }.show(fragmentManager, "bottomSheet")
    }
}
