/*
 * Shows a themed bottom sheet listing the MenuItem entries from the "items" argument and reports a
 * tapped entry through onItemSelected. inflateBinding builds the binding by hand, onViewCreated
 * fills the title and list, and the base sheet class reads motionLayout, dimView and secondaryView
 * from that binding. The callback is reset to a no-op when the view is destroyed.
 */
package com.kakao.tv.shortform.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.shortform.sheet.base.BaseSheetDialogFragment
import com.kakao.tv.shortform.sheet.data.MenuItem
import com.kakao.tv.shortform.sheet.widget.BottomSheetFrameLayout
import unnamed.Failures
import com.kakao.tv.shortform.databinding.KtvShortDialogBottomSheetBinding
import unnamed.MenuItemAdapter
import unnamed.MenuItemDecoration
import unnamed.SheetTouchUpListener
import com.kakao.tv.shortform.R.id as ShortFormIds
import com.kakao.tv.shortform.R.layout as ShortFormLayouts
import com.kakao.tv.shortform.R.string as ShortFormStrings
import unnamed.ThemeContextWrapper
import unnamed.ThemeResolver
import unnamed.ViewLookup

class BottomSheetDialogFragment : BaseSheetDialogFragment<KtvShortDialogBottomSheetBinding>() {
    override val motionLayout: MotionLayout
        get() = binding.motionLayout
    override val dimView: View
        get() = binding.viewDismiss
    override val secondaryView: View
        get() = binding.linearSheet

    /**
     * Read once on first use; a missing "items" list gives an empty one, but requireArguments
     * throws if there is no arguments bundle at all.
     */
    private val items by lazy {
        requireArguments().getParcelableArrayList<MenuItem>("items")
            ?: arrayListOf()
    }
    private val adapter by lazy { MenuItemAdapter(::onMenuItemClick) }

    /**
     * Set by the caller; the default does nothing, so with no listener a tap only dismisses.
     */
    var onItemSelected: (MenuItem) -> Unit = {}

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): KtvShortDialogBottomSheetBinding? {
        val context = requireContext()
        // The inflater is cloned into a context wrapped with the theme ThemeResolver picks, so the
        // sheet's views take that theme rather than the host's.
        val view = inflater.cloneInContext(ThemeContextWrapper(context, ThemeResolver.themeFor(context)))
            .inflate(ShortFormLayouts.ktv_short_dialog_bottom_sheet, container, false)
        // id always holds the last id looked up, so when a lookup returns null the message below
        // names that first missing view, for example image_close when both containers were found.
        var id = ShortFormIds.container_close
        val containerClose = ViewLookup.find(id, view) as BottomSheetFrameLayout?
        if (containerClose != null) {
            id = ShortFormIds.container_title
            val containerTitle = ViewLookup.find(id, view) as FrameLayout?
            if (containerTitle != null) {
                id = ShortFormIds.image_close
                if ((ViewLookup.find(id, view) as AppCompatImageView?) != null) {
                    id = ShortFormIds.linear_sheet
                    val linearSheet = ViewLookup.find(id, view) as LinearLayout?
                    if (linearSheet != null) {
                        // The root must itself be a MotionLayout, or the cast throws
                        // ClassCastException; it is passed to the binding twice, first and fifth.
                        val rootLayout = view as MotionLayout
                        id = ShortFormIds.recycler_view
                        val recyclerView = ViewLookup.find(id, view) as RecyclerView?
                        if (recyclerView != null) {
                            id = ShortFormIds.text_setting
                            val textSetting = ViewLookup.find(id, view) as AppCompatTextView?
                            if (textSetting != null) {
                                id = ShortFormIds.view_dismiss
                                val viewDismiss = ViewLookup.find(id, view)
                                if (viewDismiss != null) {
                                    return KtvShortDialogBottomSheetBinding(
                                        rootLayout,
                                        containerClose,
                                        containerTitle,
                                        linearSheet,
                                        rootLayout,
                                        recyclerView,
                                        textSetting,
                                        viewDismiss
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; null is returned if Failures.fail returns.
        Failures.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the caller's lambda so it is not held after the view is gone.
        onItemSelected = {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A "title" argument wins; otherwise the default sheet title string is used.
        val title = arguments?.getString("title") ?: context?.getString(ShortFormStrings.ktv_short_bottom_sheet_title)
        binding.textSetting.text = title

        fun RecyclerView.initialize() {
            this.adapter = this@BottomSheetDialogFragment.adapter
            this.itemAnimator = null
            this.addItemDecoration(MenuItemDecoration(requireContext()))
        }
        binding.recyclerView.initialize()
        val items = this.items
        adapter.items.clear()
        adapter.items.addAll(items)
        // The adapter outlives the view, so its list is replaced rather than appended to, which
        // keeps a recreated view from showing duplicates; the range is positions 0 to size-1,
        // empty for no items.
        adapter.notifyItemRangeChanged(0, items.size)
        binding.containerClose.setOnTouchUpListener(SheetTouchUpListener(this))
    }

    private fun onMenuItemClick(item: MenuItem) {
        // dismiss() is called before the callback, so the listener runs with the sheet already
        // closing.
        dismiss()
        onItemSelected.invoke(item)
    }
}
