/*
 * Shows one menu-driven bottom sheet at a time from a companion object shared by all callers, and
 * sends item clicks back to the caller. Each show overload first dismisses any open sheet and
 * stores the new listener. It then turns the menu's visible items into BottomSheetItem entries and
 * adds the new dialog fragment under a fixed tag. performClick forwards the id to the stored
 * listener and then dismisses, which clears both the fragment and the listener, so later clicks
 * reach no listener until the next show.
 */
package com.kakao.tv.sis.sheet

import android.annotation.SuppressLint
import android.view.MenuInflater

import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.internal.view.SupportMenu
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import java.util.ArrayList

class SisBottomSheetWrapper {
    interface OnClickListener {
        fun onClick(itemId: Int)
    }

    companion object {
        private const val TAG = "BottomSheetWrapper"

        /**
         * Shared by every caller and holds only the latest sheet, so each show replaces the
         * reference.
         */
        private var bottomSheet: DialogFragment? = null
        private var onClickListener: OnClickListener? = null

        /**
         * The listener runs before dismiss, because dismiss sets it to null.
         */
        fun performClick(itemId: Int) {
            onClickListener?.onClick(itemId)
            dismiss()
        }

        /**
         * commitAllowingStateLoss lets the sheet be added even after the host has saved its state,
         * though the add can then be lost.
         */
        private fun showDialogFragment(fragmentManager: FragmentManager, dialogFragment: DialogFragment) {
            fragmentManager.beginTransaction().apply {
                add(dialogFragment, TAG)
            }.commitAllowingStateLoss()
        }

        fun show(
            fragmentManager: FragmentManager,
            title: String,
            menu: SupportMenu,
            listener: OnClickListener
        ) {
            // Closes any earlier sheet and drops its listener before the new one is stored.
            dismiss()
            onClickListener = listener
            bottomSheet = SisBottomSheetDialogFragment.newInstance(getListFromMenu(menu), title).also {
                showDialogFragment(fragmentManager, it)
            }
        }

        fun show(
            fragmentManager: FragmentManager,
            menu: SupportMenu,
            listener: OnClickListener
        ) {
            dismiss()
            onClickListener = listener
            bottomSheet = SisBottomSheetDialogFragment.newInstance(getListFromMenu(menu)).also {
                showDialogFragment(fragmentManager, it)
            }
        }

        /**
         * Inflates the menu resource into a MenuBuilder, a restricted API, hence the lint
         * suppression. It then marks checkedItemId as checked; an id not found in the menu changes
         * nothing.
         */
        @SuppressLint("RestrictedApi")
        fun show(
            activity: FragmentActivity,
            menuRes: Int,
            checkedItemId: Int,
            listener: OnClickListener
        ) {
            val menu = MenuBuilder(activity).also {
                MenuInflater(activity).inflate(menuRes, it)
                it.findItem(checkedItemId)?.isChecked = true
            }
            show(activity.supportFragmentManager, menu, listener)
        }

        /**
         * Uses parentFragmentManager, the manager that holds this fragment; requireContext throws
         * if the fragment is not attached.
         */
        @SuppressLint("RestrictedApi")
        fun show(
            view: Fragment,
            menuRes: Int,
            checkedItemId: Int,
            listener: OnClickListener
        ) {
            val menu = MenuBuilder(view.requireContext()).also {
                MenuInflater(view.requireContext()).inflate(menuRes, it)
                it.findItem(checkedItemId)?.isChecked = true
            }
            show(view.parentFragmentManager, menu, listener)
        }

        /**
         * With nothing shown, only the null assignments take effect.
         */
        fun dismiss() {
            bottomSheet?.dismissAllowingStateLoss()
            onClickListener = null
            bottomSheet = null
        }

        /**
         * Skips hidden items, so list positions can differ from menu indexes: a menu of A, hidden
         * B and C gives two entries, A and C.
         */
        private fun getListFromMenu(menu: SupportMenu): ArrayList<BottomSheetItem> {
            val list = arrayListOf<BottomSheetItem>()
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                if (item.isVisible) {
                    list.add(BottomSheetItem(item.itemId, item.icon, item.title.toString(), item.isChecked))
                }
            }
            return list
        }
    }
}
