/*
 * An attach-state listener that, on the first attach, unregisters itself and copies one margin
 * from the mediator into the attached view's layout params, keeping the other three margins. Kind
 * 0 sets the start margin from the mediator's paddingStart; any other kind sets the end margin
 * from currentMarginEnd(). Detach events and both private helpers do nothing.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class MarginAdjustingAttachListener(
    view: SubTabLayout,
    val insets: SubTabLayoutMediator,
    val kind: Int
) : View.OnAttachStateChangeListener {
    /**
     * The stored view is the one the listener unregisters from, while margins are changed on the
     * view passed into the callback.
     */
    val view: View = view

    private fun attachView(view: View) {

    }

    private fun detachView(view: View) {
    }

    override fun onViewAttachedToWindow(view: View) {
        when(this.kind) {
            0 -> {
                // Unregistering first makes the adjustment one-shot, so a later reattach does not
                // apply the margin again.
                this.view.removeOnAttachStateChangeListener(this)
                val layoutParams = view.layoutParams
                if (layoutParams != null) {
                    val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    val originalMarginStart = this.insets.paddingStart
                    val topMargin = marginLayoutParams.topMargin
                    val endMargin = marginLayoutParams.marginEnd
                    val bottomMargin = marginLayoutParams.bottomMargin

                    marginLayoutParams.marginStart = originalMarginStart
                    marginLayoutParams.topMargin = topMargin
                    marginLayoutParams.marginEnd = endMargin
                    marginLayoutParams.bottomMargin = bottomMargin
                    // Assigning layoutParams back, rather than only mutating them, makes the view
                    // request a new layout with the changed margin.
                    view.layoutParams = marginLayoutParams
                } else {
                    // A view without layout params gets no margin change and goes to the null-cast
                    // error instead.
                    ThrowHelper.throwNullPointer("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
            }
            else -> {
                this.view.removeOnAttachStateChangeListener(this)
                val layoutParams = view.layoutParams
                if (layoutParams != null) {
                    val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    // Only the end margin comes from the mediator here; the start, top and bottom
                    // values are read back unchanged.
                    val originalMarginStart = this.insets.currentMarginEnd()
                    val startMargin = marginLayoutParams.marginStart
                    val topMargin = marginLayoutParams.topMargin
                    val bottomMargin = marginLayoutParams.bottomMargin

                    marginLayoutParams.marginStart = startMargin
                    marginLayoutParams.topMargin = topMargin
                    marginLayoutParams.marginEnd = originalMarginStart
                    marginLayoutParams.bottomMargin = bottomMargin
                    view.layoutParams = marginLayoutParams
                } else {
                    ThrowHelper.throwNullPointer("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (this.kind) {
            0 -> {
            }
            else -> {
            }
        }
    }
}
