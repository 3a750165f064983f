/*
 * Builds a tooltip view and works out where to place it: beside an anchor view, beside a target
 * view, or centered in the gap between them. The layout is inflated lazily on first use of
 * binding. calculatePosition combines the tooltip container's declared size with the views' window
 * locations and returns x and y relative to the anchor's root view. Options choose the placement
 * and the per-side margins, and isAttached reports whether the inflated root is a child of the
 * container.
 */
package net.daum.android.daum.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.kakao.adfit.n.l0

import net.daum.android.daum.R
import net.daum.android.daum.core.model.home.HomeTooltipModel.Position
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.databinding.ViewHomeTooltipBinding

class HomeTooltip(
    val id: String,
    val container: ViewGroup,
    val anchorView: View,
    val targetView: View,
    val dismissCallback: ((String, Position) -> Unit)?,
    val options: TooltipOptions
) {
    // Inflates the tooltip layout and binds its required views
    val binding: ViewHomeTooltipBinding by lazy {
        val view = LayoutInflater.from(container.context).inflate(R.layout.view_home_tooltip, null, false)
        // lookupId always holds the ID being looked up, so the exception below names the first
        // required view that was not found.
        var lookupId = R.id.tooltip_arrow
        val tooltipArrow = ViewBindings.findChildViewById<ImageView>(view, lookupId)
        if (tooltipArrow != null) {
            lookupId = R.id.tooltip_container
            val tooltipContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, lookupId)
            if (tooltipContainer != null) {
                lookupId = R.id.tooltip_content
                val tooltipContent = ViewBindings.findChildViewById<TextView>(view, lookupId)
                if (tooltipContent != null) {
                    return@lazy ViewHomeTooltipBinding(
                        view as ConstraintLayout,
                        tooltipArrow,
                        tooltipContainer,
                        tooltipContent
                    )
                }
            }
        }
        val resourceName = view.resources.getResourceName(lookupId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    val dismissAction = l0(3, this)


    fun calculatePosition(): IntArray {
        // arr[0] = x, arr[1] = y
        val arr = IntArray(2)
        // This holds the root view's window location; subtracting it from each view's window
        // location makes the result relative to the root.
        val contextArr = IntArray(2)

        // Initialize basic info
        val rootView = anchorView.rootView
        rootView.getLocationInWindow(contextArr)
        val resources = container.context.resources
        val density = resources.displayMetrics.density
        // This is the declared layout-param size, not a measured one, so wrap_content or
        // match_parent gives a negative constant and missing params give 0; the height also gains
        // 4 scaled by density.
        val tooltipWidth = binding.tooltipContainer.layoutParams?.width ?: 0
        val tooltipHeight = (binding.tooltipContainer.layoutParams?.height ?: 0) + (4 * density).toInt()
        val anchorWidth = anchorView.width
        val anchorHeight = anchorView.height
        val targetHeight = targetView.height

        // Calculate tooltip position
        when (options.position) {
            // Left
            // -> tooltip starts near the right edge of the anchor view
            Position.Left -> {
                val anchorArr = IntArray(2)
                anchorView.getLocationInWindow(anchorArr)
                // The tooltip's left edge sits inside the anchor's right edge by the margin, and
                // the tooltip is centered vertically on the anchor. With density 2 and the default
                // 9, the margin is 14, so an anchor at x 100 with width 40 gives x 126.
                val margin = (16 - options.leftAnchorMargin) * density
                arr[0] = anchorArr[0] - contextArr[0] + anchorWidth - margin.toInt()
                arr[1] =
                    anchorArr[1] - contextArr[1] + (anchorHeight shr 1) - (tooltipHeight shr 1)
            }
            // Right
            // -> tooltip ends near the left edge of the target view
            Position.Right -> {
                val targetArr = IntArray(2)
                targetView.getLocationInWindow(targetArr)
                // The tooltip's right edge lands past the target's left edge by the margin,
                // centered vertically on the target. With density 2 and the default 8, the margin
                // is 16, so target x 300 and tooltip width 100 give x 216.
                val margin = (16 - options.rightAnchorMargin) * density
                arr[0] = targetArr[0] - contextArr[0] - tooltipWidth + margin.toInt()
                arr[1] =
                    targetArr[1] - contextArr[1] + (targetHeight shr 1) - (tooltipHeight shr 1)
            }
            // Center
            // -> align center of tooltip to the center of the gap between two views(anchor, target)
            Position.Center -> {
                val anchorArr = IntArray(2)
                anchorView.getLocationInWindow(anchorArr)
                val targetArr = IntArray(2)
                targetView.getLocationInWindow(targetArr)
                val anchorRight = anchorArr[0] - contextArr[0] + anchorWidth
                val targetLeft = targetArr[0] - contextArr[0]
                // The x value is the gap's midpoint minus half the tooltip width: anchor right 140
                // and target left 300 give 220, so a 100-wide tooltip gets x 170. shr 1 halves,
                // rounding toward negative infinity, and the vertical centering follows the anchor
                // only.
                arr[0] = (anchorRight + ((targetLeft - anchorRight) shr 1)) - (tooltipWidth shr 1)
                arr[1] =
                    anchorArr[1] - contextArr[1] + (anchorHeight shr 1) - (tooltipHeight shr 1)
            }
        }
        return arr
    }

    /**
     * Reading this inflates the layout on first use, since it goes through binding.
     */
    val isAttached: Boolean
        get() = container.indexOfChild(binding.root) != -1

    data class TooltipOptions(
        // Title Text
        val title: DaumString = DaumString.Text(""),
        // Tooltip Position
        val position: Position = Position.Center,
        // Tooltip Link Url
        val link: String = "",
        // Date when tooltip content updated
        val updated: String = "",
        // Left & Right anchorMargins
        val leftAnchorMargin: Int = 9,
        val rightAnchorMargin: Int = 8
    )
}
