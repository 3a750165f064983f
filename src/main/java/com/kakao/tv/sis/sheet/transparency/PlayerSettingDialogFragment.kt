/*
 * Shows a list of menu items in a sheet dialog and passes the tapped item to itemSelectedCallback.
 * onCreate picks the dialog style from the "gravity" and "sheetTransparent" arguments.
 * onCreateView inflates the layout under the configured theme and builds the binding by hand, and
 * onViewCreated wires the list and fills the adapter. The binding is only assigned in
 * onCreateView, so the three view getters used by the base class must not be called before that.
 * Any stop of the fragment closes the dialog.
 */
package com.kakao.tv.sis.sheet.transparency

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.sis.sheet.base.BaseSheetDialogFragment
import com.kakao.tv.sis.sheet.data.MenuItem
import com.kakao.tv.sis.databinding.KtvSisDialogSettingBinding
import com.kakao.tv.sis.R
import com.kakao.tv.sis.KakaoTVSis
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBindings

class PlayerSettingDialogFragment : BaseSheetDialogFragment() {
    override fun getMotionLayout(): MotionLayout = binding.motionLayout
    override fun getCloseView(): View = binding.dimView
    override fun getBackgroundView(): View = binding.linearContainer
    lateinit var binding: KtvSisDialogSettingBinding
    /**
     * This is a mutable list, so callers can fill it before the view exists; it starts from the
     * "menuList" argument. It is copied into the adapter every time the view is created.
     */
    val items: Lazy<List<MenuItem>> = lazy {
        // Resolved on first access, so the arguments are read only then; a missing "menuList"
        // gives an empty list.
        arguments?.getParcelableArrayList<MenuItem>("menuList").orEmpty().toMutableList()
    }
    internal val adapter: Lazy<MenuListAdapter> = lazy {
        // Being lazy, one adapter serves every view created for this fragment instance.
        MenuListAdapter(::onMenuItemClick)
    }
    /**
     * Defaults to a no-op, so clicks do nothing until a caller assigns it.
     */
    var itemSelectedCallback: (item: MenuItem) -> Unit = {}

    private fun onMenuItemClick(item: MenuItem) {
        // The dismiss is requested first, and then the callback receives the tapped item.
        dismiss()
        itemSelectedCallback(item)
    }

    override fun initContent() {
        // Sends a fixed Content item to whatever callback is currently set.
        itemSelectedCallback(MenuItem.Content(28672, "", 12, null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fallback only applies when there are no arguments; with arguments but no "gravity"
        // key, getInt returns 0, which matches neither branch and selects the plain bottom style.
        val gravity = arguments?.getInt("gravity") ?: Gravity.BOTTOM
        val style = when (gravity) {
            Gravity.BOTTOM -> {
                if (arguments?.getBoolean("sheetTransparent") == true) R.style.KTVSheetStyle_Bottom else R.style.KTVSheetStyle_Bottom_Dim
            }
            Gravity.END -> R.style.KTVSheetStyle_Right
            else -> R.style.KTVSheetStyle_Bottom
        }
        setStyle(DialogFragment.STYLE_NORMAL, style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating through this wrapper makes the layout resolve its attributes from the theme
        // set in KakaoTVSis options rather than the host's theme.
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), KakaoTVSis.options.styleData.theme)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        val view = localInflater.inflate(R.layout.ktv_sis_dialog_setting, container, false)
        // Resolve every required child view; on the first missing one report its id
        var missingId = R.id.constraint_cancel
        val constraintCancel = ViewBindings.findChildViewById<View>(view, missingId) as ConstraintLayout?
        if (constraintCancel != null) {
            missingId = R.id.image_close
            // This view is required to exist but is not kept in the binding.
            if (ViewBindings.findChildViewById<View>(view, missingId) as AppCompatImageView? != null) {
                missingId = R.id.linear_sheet
                val linearSheet = ViewBindings.findChildViewById<View>(view, missingId) as LinearLayout?
                if (linearSheet != null) {
                    // Throws ClassCastException if the layout root is not a MotionLayout.
                    val root = view as MotionLayout
                    missingId = R.id.recycler_view
                    val recyclerView = ViewBindings.findChildViewById<View>(view, missingId) as RecyclerView?
                    if (recyclerView != null) {
                        missingId = R.id.text_close
                        if (ViewBindings.findChildViewById<View>(view, missingId) as AppCompatTextView? != null) {
                            missingId = R.id.view_dismiss
                            val viewDismiss = ViewBindings.findChildViewById<View>(view, missingId)
                            if (viewDismiss != null) {
                                // The root is passed twice, once as the binding root and once as
                                // the motion layout.
                                binding = KtvSisDialogSettingBinding(root, constraintCancel, linearSheet, root, recyclerView, viewDismiss)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // For example, if recycler_view is absent, missingId still holds that id and the message
        // names its resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            recyclerView.also { rv ->
                rv.adapter = adapter.value
                // With no item animator, the full refresh below redraws rows without change
                // animations.
                rv.itemAnimator = null
            }
            constraintContainer.setOnClickListener {
                dismiss()
            }
        }
        val menuAdapter = adapter.value
        val menuItems = items.value
        // Clearing first keeps a recreated view from showing the items twice.
        menuAdapter.items.clear()
        menuAdapter.items.addAll(menuItems)
        menuAdapter.notifyDataSetChanged()
    }

    override fun onStop() {
        super.onStop()
        // The state-loss variant avoids the exception a normal dismiss can throw once instance
        // state has been saved.
        dismissAllowingStateLoss()
    }
}
