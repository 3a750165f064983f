/*
 * Base for full-screen sheet dialogs. Subclasses supply a view binding and the dim, secondary and
 * motion views; this class inflates the binding, sizes the window, colors the backdrops and makes
 * a tap on the dim view dismiss the sheet. The binding is set in onCreateView, and onViewCreated
 * relies on it and on the abstract views. A configuration change closes the sheet instead of
 * rebuilding it. Each dismissal clears a one-time preference flag and hides the keyboard.
 */
package com.kakao.tv.shortform.sheet.base

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.kakao.tv.shortform.R
import com.kakao.tv.shortform.extension.hideKeyboard
import com.kakao.tv.shortform.player.ShortFormPlayerViewModel
import android.view.WindowInsets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBinding
import com.kakao.tv.shortform.utils.PrefOneTimeValue

abstract class BaseSheetDialogFragment<BINDING : ViewBinding> : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BINDING

    init {
        // Player view model bound to the owner's store; the lazy itself is not kept.
        val ownerProducer = { this }
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer.invoke() as ViewModelStoreOwner }
        ViewModelLazy(
            ShortFormPlayerViewModel::class,
            { owner.value.viewModelStore },
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
            },
            {
                val value = owner.value
                // Same fallback as the factory: other owners get the empty extras.
                if (value is HasDefaultViewModelProviderFactory) value.defaultViewModelCreationExtras else CreationExtras.Empty
            }
        )
    }

    /** Null for a sheet without a motion layout (the comment sheet). */
    abstract val motionLayout: MotionLayout?

    abstract val dimView: View

    /**
     * Optional second backdrop; when it is present, its bottom padding tracks the system bar
     * inset.
     */
    abstract val secondaryView: View?

    /**
     * Inflates the view binding of this sheet.
     */
    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BINDING

    /**
     * Animates the sheet's motion layout from its current state to the state [id].
     */
    fun animateRoot(id: Int) {
        // Does nothing when the sheet has no motion layout.
        motionLayout?.transitionToState(id)
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Dismissing with state loss allowed lets the sheet close even after the fragment state
        // has been saved.
        dismissAllowingStateLoss()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.KTVSheetStyle)
        dialog?.window?.apply { WindowCompat.setDecorFitsSystemWindows(this, true) }
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.ShortFormDialog)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Kept so that onViewCreated and subclasses can reach the inflated views.
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cleared on every dismissal, however the sheet was closed.
        PrefOneTimeValue.thirdFlag.set(false)
        try {
            // requireView throws IllegalStateException when there is no view, so that case is
            // skipped quietly.
            hideKeyboard(null, requireView())
        } catch (_: IllegalStateException) {
        }
    }

    final override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog window exists, so the window fills the screen in both
        // directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= 35) {
            // Apply system bar insets as margins when the window is not taller than the display.
            val displayHeight = context?.resources?.displayMetrics?.heightPixels ?: 0
            val windowHeight = dialog?.window?.windowManager?.currentWindowMetrics?.bounds?.height() ?: 0
            if (windowHeight <= displayHeight && Build.VERSION.SDK_INT >= 30)
                activity?.windowManager?.currentWindowMetrics?.windowInsets?.let { windowInsets ->
                    val insets = windowInsets.getInsets(WindowInsets.Type.systemBars())
                    // The root's layout params must be FrameLayout params; any other type throws
                    // ClassCastException here.
                    binding.root.layoutParams = (binding.root.layoutParams as FrameLayout.LayoutParams).apply {
                        topMargin = insets.top
                        bottomMargin = insets.bottom
                    }
                }
        }
        dimView.setBackgroundColor(requireContext().getColor(R.color.ktv_c_black_30))
        secondaryView?.setBackgroundColor(requireContext().getColor(R.color.ktv_c_black_30))
        // A tap on the dim area closes the sheet.
        dimView.setOnClickListener { dismiss() }
        secondaryView?.apply {
            // The sheet's content keeps clear of the navigation bar.
            ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight,
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        }
    }

    // Skips showing once the manager is destroyed or its state is saved.
    final override fun show(manager: FragmentManager, tag: String?) {
        // super.show commits a transaction, which would throw after the state is saved; the caller
        // gets no signal when nothing is shown.
        if (!manager.isDestroyed && !manager.isStateSaved)
            super.show(manager, tag)
    }
}
