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
import unnamed.AnimationType
import unnamed.DialogState
import unnamed.FragmentHolder
import unnamed.InsetsListener
import unnamed.MotionAnimator
import unnamed.WindowInsetsHelper
import unnamed.fsn
import unnamed.gbn
import unnamed.gg5
import unnamed.lbn
import unnamed.m9n
import unnamed.nk9
import unnamed.z8n

abstract class BaseSheetDialogFragment<BINDING : z8n> : DialogFragment() {

    lateinit var binding: BINDING

    init {
        // Player view model bound to the owner's store; the lazy itself is not kept.
        val ownerProducer = FragmentHolder(this)
        // With NONE mode, single-threaded access is assumed; the owner is resolved on first use,
        // not during construction.
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer.invoke() as lbn }
        gbn(
            ShortFormPlayerViewModel::class,
            { owner.value.viewModelStore },
            {
                (owner.value as? nk9)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
            },
            {
                val value = owner.value
                // Same fallback as the factory: non-nk9 owners get gg5.a.b.
                if (value is nk9) value.defaultViewModelCreationExtras else gg5.a.b
            }
        )
    }

    abstract fun getMotionLayout(): MotionLayout

    abstract fun getDimView(): View

    abstract fun getSecondaryView(): View?

    /**
     * Inflates the view binding of this sheet.
     */
    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BINDING

    /**
     * Animates the binding root with [MotionAnimator].
     */
    fun animateRoot(id: Int) {
        MotionAnimator(viewLifecycleOwner, binding.root, -1, id, AnimationType.NORMAL).start()
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any configuration change closes the sheet instead of re-laying it out; state loss is
        // allowed because it can run after state is saved.
        dismissAllowingStateLoss()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.KTVSheetStyle)
        dialog?.window?.apply { fsn.a(this, true) }
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.ShortFormDialog)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set only here, so touching binding before onCreateView throws for an uninitialized
        // lateinit.
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cleared on every dismissal, whichever path closed the sheet.
        DialogState.shown.set(false)
        // requireView throws when no view exists; this is swallowed so dismissal still completes.
        try {
            hideKeyboard(null, requireView())
        } catch (_: IllegalStateException) {
        }
    }

    final override fun onStart() {
        super.onStart()
        // The window fills the screen so the dim view can cover everything behind the sheet.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= 35) {
            // Apply system bar insets as margins when the window is not taller than the display.
            val displayHeight = context?.resources?.displayMetrics?.heightPixels ?: 0
            // A missing height reads as 0, so an unknown window height still passes the check
            // below.
            val windowHeight = dialog?.window?.windowManager?.currentWindowMetrics?.bounds?.height() ?: 0
            if (windowHeight <= displayHeight && Build.VERSION.SDK_INT >= 30)
                activity?.windowManager?.currentWindowMetrics?.windowInsets?.let { windowInsets ->
                    val insets = WindowInsetsHelper.getInsets(windowInsets)
                    // Assumes the root sits in a FrameLayout; other layout params throw
                    // ClassCastException.
                    binding.root.layoutParams = (binding.root.layoutParams as FrameLayout.LayoutParams).apply {
                        topMargin = insets.top
                        bottomMargin = insets.bottom
                    }
                }
        }
        getDimView().setBackgroundColor(requireContext().getColor(R.color.ktv_c_black_30))
        getSecondaryView()?.setBackgroundColor(requireContext().getColor(R.color.ktv_c_black_30))
        // Tapping outside the sheet dismisses it.
        getDimView().setOnClickListener { dismiss() }
        getSecondaryView()?.apply {
            m9n.d.o(this, InsetsListener(this, this@BaseSheetDialogFragment))
        }
    }

    // Skips showing once the manager is destroyed or its state is saved.
    final override fun show(manager: FragmentManager, tag: String?) {
        if (!manager.isDestroyed && !manager.isStateSaved)
            super.show(manager, tag)
    }
}
