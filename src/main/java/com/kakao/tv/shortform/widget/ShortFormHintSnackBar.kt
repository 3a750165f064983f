/*
 * Builds a Material Snackbar whose default content is replaced by an inflated hint layout showing
 * a title, and exposes it through ISnackBar with a priority. Construction inflates the layout and
 * checks that the container and title views exist. It then swaps the layout into the snackbar view
 * and subscribes to the event bus in the owner's lifecycle, so a WidgetEvent.Close dismisses the
 * bar. Tapping the bar also dismisses it. Construction does not display the bar; show() must be
 * called.
 */
package com.kakao.tv.shortform.widget

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.snackbar.Snackbar
import com.kakao.tv.shortform.R
import com.kakao.tv.shortform.event.EventBus
import com.kakao.tv.shortform.event.WidgetEvent
import com.kakao.tv.shortform.extension.setClickWithDebounce
import com.kakao.tv.shortform.utils.ISnackBar
import com.kakao.tv.shortform.utils.Priority
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class ShortFormHintSnackBar(
    lifecycleOwner: LifecycleOwner,
    layout: ConstraintLayout,
    duration: Int,
    title: String,
    override val priority: Priority
) : ISnackBar {

    companion object {
        /**
         * Shared by all instances: set true at the end of each construction and set false from the
         * snackbar callbacks.
         */
        var isShowing  = false
    }

    private val snackbar: Snackbar = Snackbar.make(layout, "", duration)

    init {
        val root = LayoutInflater.from(layout.context)
            .inflate(R.layout.ktv_short_hint_snack_bar_layout, null, false)
        // Id of the view checked last; reported when a required view is missing
        var missingId = R.id.container
        // The title is looked up only when the container exists, so missingId names whichever
        // lookup failed first.
        val titleView: AppCompatTextView? =
            if (ViewBindings.findChildViewById<ConstraintLayout>(root, missingId) != null) {
                missingId = R.id.text_title
                ViewBindings.findChildViewById(root, missingId)
            } else {
                null
            }
        if (titleView == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(missingId)
            )
        }

        with(snackbar.view as FrameLayout) {
            // Clears the snackbar's default text and action views so only the inflated layout
            // shows; the inflated root must be a FrameLayout or the cast below throws.
            removeAllViews()
            setPadding(0, 0, 0, 0)
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            addView(root as FrameLayout, 0)
            setClickWithDebounce {
                snackbar.dismiss()
            }
        }

        titleView.text = title
        // Collection runs in lifecycleScope, so it stops when the owner is destroyed; other widget
        // events are ignored.
        EventBus.events.filter { it is WidgetEvent }.map { it as WidgetEvent }.onEach {
            when (it) {
                WidgetEvent.Close -> snackbar.dismiss()
                else -> {}
            }
        }.launchIn(lifecycleOwner.lifecycleScope)

        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onShown(sb: Snackbar?) {
                ShortFormHintSnackBar.isShowing = false
            }

            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                ShortFormHintSnackBar.isShowing = false
            }
        })
        ShortFormHintSnackBar.isShowing = true
    }

    override fun getSnackbar() = snackbar

    override fun show() {
        snackbar.show()
    }

    override fun dismiss() {
        snackbar.dismiss()
    }

    /**
     * Reflects this instance's live snackbar, unlike the shared companion flag.
     */
    override val isShowing: Boolean
        get() = snackbar.isShown
}
