/*
 * Reserves dividerHeight pixels under each RecyclerView item that drawChecker approves, and paints
 * a divider line there, optionally filling each row's background first. getItemOffsets decides for
 * each holder and records approved holders in dividedHolders. onDraw reads that set to know which
 * children own the extra space. Holders sent to the recycled pool are removed from the set, so a
 * reused holder starts undecided.
 */
package net.daum.android.daum.core.ui.utils.itemdecoration

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.resources.MaterialAttributes
import net.daum.android.daum.core.ui.R

internal class ContentDividerItemDecoration(
    view: RecyclerView,
    private val dividerHeight: Int,
    private val padding: ContentDividerHorizontalPadding?,
    private val background: ContentDividerItemBackground?,
    private val drawChecker: ContentDividerDrawChecker
) : RecyclerView.ItemDecoration() {

    /**
     * The theme attribute may point to a color resource (nonzero resourceId), which is resolved
     * through ContextCompat; otherwise typedValue.data already holds the raw color int.
     */
    private val dividerPaint = Paint().apply {
        val context = view.context
        val attrId = R.attr.colorDaumContentDivider
        // attr 를 찾을수 없으면 런타임 에러가 발생한다.
        val typedValue = MaterialAttributes.resolveTypedValueOrThrow(context, attrId, "not existed id '$attrId'")
        val resourceId = typedValue.resourceId
        color = if (resourceId != 0) {
            ContextCompat.getColor(context, resourceId)
        } else {
            typedValue.data
        }
        style = Paint.Style.FILL
    }

    /**
     * Holders whose bottom offset currently includes the divider space; getItemOffsets writes it
     * and onDraw only reads it.
     */
    private val dividedHolders = mutableSetOf<RecyclerView.ViewHolder>()

    init {
        // 재활용된 홀더는 구분선 목록에서 제거
        view.addRecyclerListener(RecyclerView.RecyclerListener { holder -> dividedHolders.remove(holder) })
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.adapter ?: return
        val childHolder = parent.getChildViewHolder(view) ?: return
        val adapterPosition = childHolder.bindingAdapterPosition
        // NO_ID.toInt() is -1, the same value as NO_POSITION, which a holder reports while it has
        // no bound position; the previous decision is kept instead of asking drawChecker.
        if (adapterPosition == RecyclerView.NO_ID.toInt()) {
            // 위치가 없는 홀더는 이전에 공간을 확보했을 때만 공간을 유지
            if (childHolder !in dividedHolders) return
        } else if (!drawChecker.shouldDrawDivider(adapter, childHolder)) {
            dividedHolders.remove(childHolder)
            return
        } else {
            dividedHolders.add(childHolder)
        }
        // offset 을 변경하고 싶을때만 사용한다.
        outRect.bottom = dividerHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val childHolder = parent.getChildViewHolder(child) ?: continue
            val drawn = dividedHolders.contains(childHolder)
            // drawn 일때만 확보한 bottom margin 영역이 있음
            val extraSpace = if (drawn) dividerHeight else 0

            background?.let { bg ->
                @SuppressLint("DrawAllocation") // Fixed 이면 paint 를 쓰지 않음
                val paint = when (bg) {
                    is ContentDividerItemBackground.Fixed -> null
                    is ContentDividerItemBackground.ByType -> bg.paint.apply {
                        // Recolors the shared paint for this holder before its rect is drawn,
                        // since the same Paint is reused for every child.
                        this.color = bg.colorProvider(childHolder)
                    }
                }

                // 좌우 margin 은 무시
                val startX = (parent.paddingLeft + parent.left).toFloat()
                // The background spans the parent's padded width and ignores the divider padding;
                // vertically it runs from child.top past the bottom margin plus extraSpace, so it
                // also covers the divider strip.
                val endX = (parent.right - parent.paddingRight).toFloat()

                c.drawRect(
                    startX,
                    child.top.toFloat(),
                    endX,
                    (child.bottom + (child.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin + extraSpace).toFloat(),
                    paint
                )
            }

            if (drawn) {
                // An explicit padding replaces the parent's own padding; with padding 16,
                // parent.left 0 and parent.right 400, the line runs from x 16 to 384.
                val startX = (parent.left + (padding?.left ?: parent.paddingLeft)).toFloat()
                val endX = (parent.right - (padding?.right ?: parent.paddingRight)).toFloat()

                // The line fills the space getItemOffsets added below the bottom margin; for
                // child.bottom 300, a margin of 8 and dividerHeight 1, it covers y 308 to 309.
                val dividerTop = (child.bottom + (child.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin).toFloat()

                c.drawRect(
                    startX,
                    dividerTop,
                    endX,
                    dividerTop + dividerHeight,
                    dividerPaint
                )
            }
        }
    }
}
