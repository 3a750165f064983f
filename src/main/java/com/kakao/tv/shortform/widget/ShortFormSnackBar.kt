/*
 * Wraps a Material Snackbar, replacing its stock content with an inflated custom layout that has a
 * transparent background and no padding. The text comes from a string resource or from a plain
 * string. Each instance listens on the shared event bus in the owner's lifecycle scope, so
 * WidgetEvent.Close dismisses it the same way dismiss() does, only when priority is below HIGH.
 */
package com.kakao.tv.shortform.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.kakao.tv.shortform.R
import com.kakao.tv.shortform.databinding.KtvShortSnackBarLayoutBinding
import com.kakao.tv.shortform.event.EventBus
import com.kakao.tv.shortform.event.WidgetEvent
import com.kakao.tv.shortform.utils.ISnackBar
import com.kakao.tv.shortform.utils.Priority
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ShortFormSnackBar(
    owner: LifecycleOwner,
    view: View,
    @StringRes
    textResId: Int?,
    text: String?,
    override val priority: Priority
) : ISnackBar {

    private val snackbar: Snackbar

    init {
        val context = view.context

        val binding = KtvShortSnackBarLayoutBinding.inflate(LayoutInflater.from(context))
        // -1: short duration
        snackbar = Snackbar.make(view, "", Snackbar.LENGTH_SHORT).apply {
            val snackbarLayout = this.view as FrameLayout
            // The default views and padding are cleared so only the custom layout, inserted at
            // index 0, is visible.
            snackbarLayout.removeAllViews()
            snackbarLayout.setPadding(0, 0, 0, 0)
            snackbarLayout.setBackgroundColor(ContextCompat.getColor(snackbarLayout.context, android.R.color.transparent))
            snackbarLayout.addView(binding.root, 0)
        }
        // The resource id takes precedence over text, and when both are null the title is empty.
        binding.textTitle.text = textResId?.let { context.resources.getText(it) } ?: text ?: ""
        // lines() splits on line breaks: "Saved" or an empty title gives 1, so the container gets
        // the fixed single-line height, while "a\nb" gives 2 and keeps the inflated height.
        val lineBreakCount = binding.textTitle.text.lines().size
        if (lineBreakCount == 1) {
            binding.container.layoutParams = binding.container.layoutParams.apply {
                height = binding.root.resources.getDimensionPixelOffset(R.dimen.ktv_short_snack_bar_height)
            }
        }

        // Collection stops when the owner's lifecycle scope is cancelled, and other WidgetEvent
        // types are ignored.
        EventBus.events
            .filterIsInstance<WidgetEvent>()
            .onEach { event ->
                when (event) {
                    WidgetEvent.Close -> {
                        if (priority < Priority.HIGH) {
                            // 3: manual dismiss event
                            snackbar.dismiss()
                        }
                    }
                    else -> {}
                }
            }.launchIn(owner.lifecycleScope)
    }

    override fun getSnackbar() = snackbar

    override fun show() {
        snackbar.show()
    }

    override fun dismiss() {
        // Snackbars of HIGH priority or above ignore this call.
        if (priority < Priority.HIGH) {
            // 3: manual dismiss event
            snackbar.dismiss()
        }
    }

    override val isShowing get() = snackbar.isShown

    companion object
}
