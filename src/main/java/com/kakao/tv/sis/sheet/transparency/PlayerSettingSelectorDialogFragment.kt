/*
 * Shows a titled selector list in a sheet dialog and passes the tapped item to
 * itemSelectedCallback. onCreate picks the style from the "gravity" and "sheetTransparent"
 * arguments. onCreateView inflates the selector layout under the configured theme and builds the
 * binding by hand. onViewCreated shows the optional "title", sets up the list, and copies the
 * items into the adapter. A click dismisses the dialog and then calls the callback. The callback
 * is reset to a no-op when the view is destroyed, so a caller must assign it again for a new view.
 */
package com.kakao.tv.sis.sheet.transparency

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.sis.sheet.base.BaseSheetDialogFragment
import com.kakao.tv.sis.sheet.data.MenuItem
import com.kakao.tv.sis.databinding.KtvSisDialogSelectorBinding
import com.kakao.tv.sis.R
import androidx.viewbinding.ViewBindings
import androidx.appcompat.view.ContextThemeWrapper
import com.kakao.tv.sis.KakaoTVSis

class PlayerSettingSelectorDialogFragment : BaseSheetDialogFragment() {
    override fun getMotionLayout(): MotionLayout = binding.motionLayout
    override fun getCloseView(): View = binding.dimView
    override fun getBackgroundView(): View = binding.linearContainer
    lateinit var binding: KtvSisDialogSelectorBinding
    internal val adapter: Lazy<MenuListAdapter> = lazy {
        // Lazy, so the same adapter and its item list survive view recreation within one fragment
        // instance.
        MenuListAdapter(::onMenuItemClick)
    }
    /**
     * This is a mutable list that callers fill before the view exists, starting from the
     * "menuList" argument. It is copied into the adapter on each view creation.
     */
    val items: Lazy<List<MenuItem>> = lazy {
        // Read from the arguments on first access only; if "menuList" is absent the list is empty.
        arguments?.getParcelableArrayList<MenuItem>("menuList").orEmpty().toMutableList()
    }
    /**
     * The no-op default means taps are ignored until a caller sets this.
     */
    var itemSelectedCallback: (item: MenuItem) -> Unit = {}

    private fun onMenuItemClick(item: MenuItem) {
        // The item reaches the callback after the dismiss has been requested.
        dismiss()
        itemSelectedCallback(item)
    }

    override fun initContent() {
        // Sends a fixed Selector item to the callback that is current at the time of the call.
        itemSelectedCallback(MenuItem.Selector(28672, "", false, null, null, true))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a null arguments bundle falls back to BOTTOM; a bundle without "gravity" yields 0
        // and so the else branch.
        val gravity = arguments?.getInt("gravity") ?: Gravity.BOTTOM
        val style = when (gravity) {
            Gravity.BOTTOM -> {
                // With bottom gravity, transparency is opt-in: a missing flag reads as false and
                // picks the dimmed style.
                if (arguments?.getBoolean("sheetTransparent") == true) R.style.KTVSheetStyle_Bottom else R.style.KTVSheetStyle_Bottom_Dim
            }
            Gravity.END -> R.style.KTVSheetStyle_Right
            else -> R.style.KTVSheetStyle_Bottom
        }
        setStyle(DialogFragment.STYLE_NORMAL, style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Wrapping the context applies the theme from KakaoTVSis options to every view in this
        // layout.
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), KakaoTVSis.options.styleData.theme)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        val view = localInflater.inflate(R.layout.ktv_sis_dialog_selector, container, false)
        // Resolve every required child view; on the first missing one report its id
        var missingId = R.id.constraint_cancel
        val constraintCancel = ViewBindings.findChildViewById<View>(view, missingId) as ConstraintLayout?
        if (constraintCancel != null) {
            missingId = R.id.image_close
            // Checked for presence only; this view is not stored in the binding.
            if (ViewBindings.findChildViewById<View>(view, missingId) as AppCompatImageView? != null) {
                missingId = R.id.linear_sheet
                val linearSheet = ViewBindings.findChildViewById<View>(view, missingId) as LinearLayout?
                if (linearSheet != null) {
                    // The root must be a MotionLayout, or this cast throws.
                    val root = view as MotionLayout
                    missingId = R.id.recycler_view
                    val recyclerView = ViewBindings.findChildViewById<View>(view, missingId) as RecyclerView?
                    if (recyclerView != null) {
                        missingId = R.id.text_close
                        if (ViewBindings.findChildViewById<View>(view, missingId) as AppCompatTextView? != null) {
                            missingId = R.id.text_title
                            // This layout additionally needs a title view, which the binding
                            // exposes as titleText.
                            val textTitle = ViewBindings.findChildViewById<View>(view, missingId) as TextView?
                            if (textTitle != null) {
                                missingId = R.id.view_dismiss
                                val viewDismiss = ViewBindings.findChildViewById<View>(view, missingId)
                                if (viewDismiss != null) {
                                    // The root appears both as the binding root and as the motion
                                    // layout.
                                    binding = KtvSisDialogSelectorBinding(root, constraintCancel, linearSheet, root, recyclerView, textTitle, viewDismiss)
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the first id in check order that was not found, for example text_title
        // when only that view is absent.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = arguments?.getString("title")
        with(binding) {
            titleText.also { tv ->
                if (!title.isNullOrEmpty()) {
                    tv.visibility = View.VISIBLE
                    tv.text = title
                }
            }
            recyclerView.also { rv ->
                rv.layoutManager = LinearLayoutManager(rv.context)
                rv.adapter = adapter.value
            }
            // Tapping this container closes the dialog without calling the callback.
            constraintContainer.setOnClickListener { dismiss() }
        }
        val menuAdapter = adapter.value
        val menuItems = items.value
        // Clearing first avoids duplicates because the adapter outlives earlier views.
        menuAdapter.items.clear()
        menuAdapter.items.addAll(menuItems)
        menuAdapter.notifyDataSetChanged()
    }

    override fun onStop() {
        super.onStop()
        // The state-loss variant can run after state is saved without throwing, so the dialog
        // closes whenever the fragment stops.
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the callback keeps later calls, such as initContent, from reaching a listener
        // tied to the old view.
        itemSelectedCallback = {}
    }
}
