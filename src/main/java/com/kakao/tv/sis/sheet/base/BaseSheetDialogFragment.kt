/*
 * A base for full-screen sheet dialogs that slide in from the bottom or the end through a
 * MotionLayout and dismiss themselves once collapsed. Subclasses supply the motion layout, the
 * close view and an optional background view. onViewCreated picks the transition from the
 * "gravity" argument, attaches a listener that snaps slow drags and dismisses on collapse, colors
 * the background and pads it for the system bars. The window copies the parent fragment's system
 * UI visibility, is marked not focusable during view setup, and syncSystemUiVisibility clears that
 * flag again. Any configuration change dismisses the sheet instead of rebuilding it.
 */
package com.kakao.tv.sis.sheet.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.kakao.tv.sis.R
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.math.abs

abstract class BaseSheetDialogFragment : DialogFragment() {

    abstract fun initContent()
    abstract fun getMotionLayout(): MotionLayout
    abstract fun getBackgroundView(): View?
    abstract fun getCloseView(): View

    // Copies the parent fragment's system UI visibility onto the dialog window and makes it focusable again.
    fun syncSystemUiVisibility() {
        val visibility = parentFragment?.view?.systemUiVisibility
        if (visibility != null) {
            dialog?.window?.decorView?.systemUiVisibility = visibility
        }
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    /**
     * Final, so subclasses cannot keep the sheet alive across rotation or other config changes; it
     * is dismissed without saving state.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismissAllowingStateLoss()
    }

    /**
     * Sizes the window to fill the screen each time the dialog starts, in addition to the sizing
     * done in onViewCreated.
     */
    final override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        syncSystemUiVisibility()
        dialog?.window?.apply {
            // Set after the sync call above, so the window stays not focusable until
            // syncSystemUiVisibility runs again, for example from show.
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }

        // Falls back to BOTTOM only when there are no arguments; a bundle without "gravity" yields
        // 0, which matches neither branch and leaves the layout's current transition.
        when (arguments?.getInt("gravity") ?: Gravity.BOTTOM) {
            Gravity.BOTTOM -> getMotionLayout().apply {
                setTransition(R.id.transition_bottom)
            }
            Gravity.END -> getMotionLayout().apply {
                setTransition(R.id.transition_end)
            }
        }

        val layout = getMotionLayout()
        val listener = object : MotionLayout.TransitionListener {
            // Guards against snapping more than once per drag; reset whenever any transition
            // completes.
            private var completed = false
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}

            // Reaching either collapsed scene closes the dialog; other end states only reset the
            // snap guard.
            override fun onTransitionCompleted(motionLayout: MotionLayout?, i: Int) {
                when (i) {
                    R.id.scene_bottom_collapse -> dismiss()
                    R.id.scene_end_collapse -> dismiss()
                }
                completed = false
            }

            // Snaps a slow drag that has settled on either end to that end.
            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                val velocity = getMotionLayout().velocity
                val targetPosition = getMotionLayout().targetPosition
                if (!completed) {
                    // Example: velocity 0.8 with targetPosition 1.0 calls transitionToEnd once;
                    // velocity 2.0, or a target strictly between 0 and 1, does nothing.
                    if (abs(velocity) < 1.5f &&
                        (targetPosition == 1.0f || targetPosition == 0.0f)) {
                        completed = true
                        if (targetPosition == 1.0f) {
                            getMotionLayout().transitionToEnd()
                        } else {
                            getMotionLayout().transitionToStart()
                        }
                    }
                }
            }
        }
        layout.addTransitionListener(listener)

        // A missing "sheetTransparent" flag gives the opaque sheet color.
        getBackgroundView()?.let { bgView ->
            bgView.setBackgroundColor(
                requireContext().getColor(
                    if (arguments?.getBoolean("sheetTransparent") == true) {
                        R.color.ktv_setting_sheet_transparent
                    } else {
                        R.color.ktv_setting_sheet
                    }
                )
            )
        }

        getCloseView().setOnClickListener { dismiss() }
        getBackgroundView()?.let { bgView ->
            // The sheet's background keeps its content clear of the system bars.
            ViewCompat.setOnApplyWindowInsetsListener(bgView) { v, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The insets are returned as received, not consumed.
                v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
        }
    }

    /**
     * Syncs again after showing so the window also picks up the parent's current visibility and
     * becomes focusable.
     */
    final override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        syncSystemUiVisibility()
    }
}
