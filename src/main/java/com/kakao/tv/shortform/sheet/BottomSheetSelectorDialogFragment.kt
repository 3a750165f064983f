/*
 * Shows a bottom sheet of entries from the "items" argument, reports taps through onItemSelected
 * and remembers the last tapped entry in selectedItem. The binding is built by hand as in the
 * plain menu sheet, and a transition listener closes the fragment when the motion layout reaches a
 * collapse scene and finishes slow drags that stop at an end.
 */
package com.kakao.tv.shortform.sheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.shortform.sheet.base.BaseSheetDialogFragment
import com.kakao.tv.shortform.sheet.data.MenuItem
import kotlin.math.abs
import unnamed.Failures
import com.kakao.tv.shortform.databinding.KtvShortDialogBottomSelectorBinding
import unnamed.MenuItemAdapter
import unnamed.MenuItemDecoration
import unnamed.ShortFormColors
import com.kakao.tv.shortform.R.id as ShortFormIds
import com.kakao.tv.shortform.R.layout as ShortFormLayouts
import unnamed.ThemeContextWrapper
import unnamed.ThemeResolver
import unnamed.ViewLookup

class BottomSheetSelectorDialogFragment : BaseSheetDialogFragment<KtvShortDialogBottomSelectorBinding>() {
    override val motionLayout: MotionLayout
        get() = binding.motionLayout
    override val dimView: View
        get() = binding.viewDismiss
    override val secondaryView: View
        get() = binding.linearSheet


    private val items by lazy {
        // Read once on first use; a missing "items" list gives an empty one, but a missing
        // arguments bundle throws.
        requireArguments().getParcelableArrayList("items") ?: arrayListOf<MenuItem.Selector>()
    }
    private val adapter by lazy { MenuItemAdapter(::onSelectorItemClick) }

    var selectedItem: MenuItem? = null
    var onItemSelected: ((MenuItem) -> Unit)? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): KtvShortDialogBottomSelectorBinding? {
        val context = requireContext()
        val view = inflater.cloneInContext(ThemeContextWrapper(context, ThemeResolver.themeFor(context)))
            .inflate(ShortFormLayouts.ktv_short_dialog_bottom_selector, container, false)
        // id keeps the last looked-up id so the failure below names the first view that could not
        // be found.
        var id = ShortFormIds.handlerLayout
        val handlerLayout = ViewLookup.find(id, view) as FrameLayout?
        if (handlerLayout != null) {
            id = ShortFormIds.linear_sheet
            val linearSheet = ViewLookup.find(id, view) as LinearLayout?
            if (linearSheet != null) {
                // The root view must be a MotionLayout, or the cast throws; it is handed to the
                // binding twice.
                val rootLayout = view as MotionLayout
                id = ShortFormIds.recycler_view
                val recyclerView = ViewLookup.find(id, view) as RecyclerView?
                if (recyclerView != null) {
                    id = ShortFormIds.view_dismiss
                    val viewDismiss = ViewLookup.find(id, view)
                    if (viewDismiss != null) {
                        return KtvShortDialogBottomSelectorBinding(
                            rootLayout,
                            handlerLayout,
                            linearSheet,
                            rootLayout,
                            recyclerView,
                            viewDismiss
                        )
                    }
                }
            }
        }
        Failures.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.onItemSelected = null
        this.selectedItem = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        fun RecyclerView.initialize() {
            this.adapter = this@BottomSheetSelectorDialogFragment.adapter
            this.itemAnimator = null
            this.addItemDecoration(MenuItemDecoration(requireContext()))
        }
        with(binding) {
            recyclerView.initialize()
        }
        val items = this.items
        adapter.items.clear()
        adapter.items.addAll(items)
        adapter.notifyItemRangeChanged(0, items.size)

        // The sheet's own panel is made transparent on each new view.
        secondaryView.setBackgroundColor(requireContext().getColor(ShortFormColors.transparent))


        motionLayout.addTransitionListener(object : MotionLayout.TransitionListener {
            private var handled = false

            // Runs with the id of the state just reached. Either collapse scene hides the root at
            // once and posts dismiss() 10 ms later on the main looper, so dismissal runs outside
            // this callback. Any reached state clears handled so the next slow drag can be settled
            // again.
            override fun a(currentId: Int) {
                val isDismissTransition =
                    currentId == ShortFormIds.scene_bottom_collapse || currentId == ShortFormIds.scene_end_collapse

                if (isDismissTransition) {
                    binding.root.visibility = View.GONE
                    Handler(Looper.getMainLooper()).postDelayed({
                        dismiss()
                    }, 10)
                }

                handled = false
            }

            // Settles a slow drag that stopped at either end of the transition.
            override fun b() {
                // targetPosition is the progress the transition heads to, 0 at its start scene and
                // 1 at its end.
                val velocity = motionLayout.velocity
                val isShown = motionLayout.targetPosition

                // At most one settle per transition, and only below a speed of 1.5: a velocity of
                // -0.8 passes (abs 0.8), 2.0 returns, and so does NaN since the comparison is
                // false.
                if (handled || !(abs(velocity) < 1.5f))
                    return

                // A target strictly between the ends, such as 0.5, leaves handled false and calls
                // nothing, so a later call can still act.
                if (isShown == 1f || isShown == 0f)
                    handled = true

                if (isShown == 1f) {
                    motionLayout.z()
                    return
                }

                if (isShown == 0f) {
                    motionLayout.A()
                    return
                }
            }

        })
    }

    /**
     * The entry is stored before branching, so selectedItem changes even when the sheet stays
     * open.
     */
    private fun onSelectorItemClick(item: MenuItem) {
        selectedItem = item

        // checkable selectors keep the sheet open
        if (item is MenuItem.Selector) {
            if (item.visibleCheck || item.visibleSwitch) {
                // The callback is called null-safely, so after onDestroyView clears it a tap
                // reports nothing.
                onItemSelected?.invoke(item)
                return
            }
        }

        // Plain selectors and any other MenuItem kind dismiss the sheet, then call the callback.
        dismiss()
        onItemSelected?.invoke(item)
    }
}
