/*
 * Shows a bottom sheet of selectable MenuItem entries from the "menuList" argument and reports a
 * new choice through onItemSelected. onCreateView builds the binding by hand and throws if a
 * required child is missing. onViewCreated attaches the adapter, loads the entries and sets the
 * title. Tapping a MenuItem.Selector that is already checked does nothing, while any other tap
 * dismisses the sheet and then calls the listener. The sheet also closes on stop or on a touch up
 * on the close container, and the listener is cleared along with the view.
 */
package com.kakao.tv.sis.sheet.opacity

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
import com.kakao.tv.sis.sheet.base.BaseSheetDialogFragment
import com.kakao.tv.sis.sheet.data.MenuItem
import com.kakao.tv.sis.sheet.widget.BottomSheetFrameLayout
import com.kakao.tv.sis.databinding.KtvSisDialogBottomSelectorBinding
import com.kakao.tv.sis.KakaoTVSis
import com.kakao.tv.sis.R
import com.kakao.tv.sis.sheet.adapter.SheetItemDecoration
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBindings

/**
 * Bottom sheet of selectable entries from the "menuList" argument; unlike the menu sheet, a missing
 * "title" argument has no fallback and leaves the title empty.
 */
class BottomSheetSelectorDialogFragment : BaseSheetDialogFragment() {
    lateinit var binding: KtvSisDialogBottomSelectorBinding

    /**
     * Despite its name this holds the list adapter, created on first use with onMenuItemClick as
     * its row click handler.
     */
    private val menuItems: MenuListAdapter by lazy { MenuListAdapter(::onMenuItemClick) }

    /**
     * Holds every entry read from the "menuList" argument, not just selected ones; a missing
     * argument gives an empty list.
     */
    private val selectedItems: List<MenuItem> by lazy { arguments?.getParcelableArrayList<MenuItem>("menuList").orEmpty() }

    /**
     * Caller-set listener, reset to a no-op in onDestroyView and not restored after recreation.
     */
    var onItemSelected: (MenuItem) -> Unit = {}

    override fun getMotionLayout(): MotionLayout = binding.motionLayout

    override fun getCloseView(): View = binding.dimView

    override fun getBackgroundView(): View? = null

    override fun initContent() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.KTVSheetStyle_Bottom_Dim)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation uses the theme from the KakaoTVSis options, so the layout's theme attributes
        // resolve against it.
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), KakaoTVSis.options.styleData.theme)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        val view = localInflater.inflate(R.layout.ktv_sis_dialog_bottom_selector, container, false)
        // Required children are looked up in turn; the id of the first missing one is reported
        var missingId = R.id.container_close
        val containerClose = ViewBindings.findChildViewById<View>(view, missingId) as BottomSheetFrameLayout?
        if (containerClose != null) {
            missingId = R.id.container_title
            val containerTitle = ViewBindings.findChildViewById<View>(view, missingId) as FrameLayout?
            if (containerTitle != null) {
                missingId = R.id.image_close
                if ((ViewBindings.findChildViewById<View>(view, missingId) as AppCompatImageView?) != null) {
                    missingId = R.id.linear_sheet
                    if ((ViewBindings.findChildViewById<View>(view, missingId) as LinearLayout?) != null) {
                        // The root doubles as the motion layout in the binding.
                        val motionLayout = view as MotionLayout
                        missingId = R.id.recycler_view
                        val recyclerView = ViewBindings.findChildViewById<View>(view, missingId) as RecyclerView?
                        if (recyclerView != null) {
                            missingId = R.id.text_setting
                            val textSetting = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatTextView?
                            if (textSetting != null) {
                                missingId = R.id.view_dismiss
                                val viewDismiss = ViewBindings.findChildViewById<View>(view, missingId)
                                if (viewDismiss != null) {
                                    binding = KtvSisDialogBottomSelectorBinding(
                                        motionLayout, containerClose, containerTitle, motionLayout,
                                        recyclerView, textSetting, viewDismiss
                                    )
                                    return motionLayout
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first required child not found, since each lookup runs only after
        // the previous one succeeded.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onItemSelected = {}
    }

    override fun onStop() {
        super.onStop()
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title is read before the list is filled but written after it; a missing argument
        // sets the text to null, which shows as empty.
        val title = arguments?.getString("title")
        // The adapter is attached before the notify call below, so the RecyclerView is already
        // observing it.
        initRecyclerView()
        val items = selectedItems
        // Replaces the adapter's contents with the argument entries; an empty list leaves no rows.
        menuItems.items.clear()
        menuItems.items.addAll(items)
        // Covers positions 0 up to items.size, so positions 0 to 3 for four entries; with no
        // entries the range is empty.
        menuItems.notifyItemRangeChanged(0, items.size)
        binding.titleText.text = title

        // A touch up on the close container dismisses without calling onItemSelected.
        binding.bottomSheet.setOnTouchUpListener {
            dismissAllowingStateLoss()
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.run {
            adapter = menuItems
            // With no item animator, content changes redraw rows without animation.
            itemAnimator = null
            addItemDecoration(SheetItemDecoration(requireContext()))
        }
    }

    private fun onMenuItemClick(item: MenuItem) {
        // Picking the entry that is already checked keeps the sheet open
        if (item is MenuItem.Selector && item.checked) return
        // Dismissing comes before the listener; a checked selector never reaches this point.
        dismiss()
        onItemSelected.invoke(item)
    }
}
