/*
 * Builds a Material Snackbar whose default content is replaced by an inflated custom layout with a
 * title, a subtitle and an action button. The constructor inflates and checks the layout, swaps it
 * into the snackbar's frame, fills in the texts, and subscribes to the shared event bus so that a
 * widget Close event dismisses the snackbar. The ISnackBar members all delegate to this one
 * snackbar instance.
 */
package com.kakao.tv.shortform.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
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
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ShortFormActionSnackBar(
    owner: LifecycleOwner,
    view: View,
    override val priority: Priority,
    title: String,
    subtitle1: String,
    buttonText: String,
    onAction: () -> Unit,
) : ISnackBar {

    /**
     * The text is left empty because the snackbar's own message views are removed in init. It uses
     * the short duration unless a caller changes it through getSnackbar.
     */
    private val snackbar: Snackbar = Snackbar.make(view, "", Snackbar.LENGTH_SHORT)

    init {
        val root = LayoutInflater.from(view.context)
            .inflate(R.layout.ktv_short_action_snack_bar_layout, null, false)

        // Every child of the layout is required; a missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // This lookup only enforces that the view is present. subtitle2 below is likewise checked
        // but never filled.
        requireChild<LinearLayout>(R.id.layout_title)
        val textButton = requireChild<AppCompatTextView>(R.id.text_button)
        val textSubtitle1 = requireChild<AppCompatTextView>(R.id.text_subtitle1)
        requireChild<AppCompatTextView>(R.id.text_subtitle2)
        val textTitle = requireChild<AppCompatTextView>(R.id.text_title)
        val content = root as FrameLayout

        (snackbar.view as FrameLayout).apply {
            // Removes the default text and action views, the padding and the background, so only
            // the custom layout shows.
            removeAllViews()
            setPadding(0, 0, 0, 0)
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            addView(content, 0)
        }

        textTitle.text = title
        textSubtitle1.text = subtitle1
        textButton.text = buttonText
        // The callback runs before the dismiss, so onAction executes while the snackbar is still
        // on screen.
        textButton.setClickWithDebounce {
            onAction.invoke()
            snackbar.dismiss()
        }

        // This collection stops when the owner's lifecycle scope is cancelled.
        EventBus.events.filterIsInstance<WidgetEvent>()
            .onEach { event ->
                when (event) {
                    WidgetEvent.Close -> {
                        snackbar.dismiss()
                    }
                }
            }.launchIn(owner.lifecycleScope)
    }

    override fun getSnackbar() = snackbar

    override fun show() = snackbar.show()

    override fun dismiss() = snackbar.dismiss()

    override val isShowing: Boolean get() = snackbar.isShown

    companion object
}
