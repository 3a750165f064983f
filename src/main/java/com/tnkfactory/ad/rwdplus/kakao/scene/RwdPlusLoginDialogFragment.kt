/*
 * Shows a full-screen login dialog with a close button, a login button that starts
 * RwdPlusLoginActivity, a two-item bulleted description and a looping three-page guide pager.
 * CustomAdapter gives the pager a near-endless length by mapping every virtual position back onto
 * the three guide items, and the pager starts halfway so both directions can be swiped. A chain of
 * coroutines started in onViewCreated moves the pager one page every two seconds until onDestroy
 * clears isAutoScroll. CirclePagerIndicatorDecoration draws three dots under the pages and picks
 * the highlighted one by reducing the pager's position modulo three.
 */
package com.tnkfactory.ad.rwdplus.kakao.scene

import android.content.Intent
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tnkfactory.ad.rwd.Utils
import com.tnkfactory.ad.rwdplus.kakao.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import unnamed.DefaultBase

internal class RwdPlusLoginDialogFragment : DialogFragment(R.layout.com_rwd_plus_login_fragment) {

    companion object {
        fun newInstance(): RwdPlusLoginDialogFragment {
            return RwdPlusLoginDialogFragment()
        }
    }

    /**
     * Set only at the end of onViewCreated; autoScroll does nothing while it is still null.
     */
    var guideView: ViewPager2? = null
    var groupAdapter = CustomAdapter()

    /**
     * Checked after each scroll step; once false, autoScroll launches no further step.
     */
    var isAutoScroll = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, for the full-screen style
        // to apply.
        setStyle(STYLE_NO_TITLE, com.tnkfactory.ad.R.style.tnk_full_screen_dialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the auto-scroll chain from launching its next step.
        isAutoScroll = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.tnk_rwd_plus_my_close).setOnClickListener {
            dismiss()
        }

        val guideView = view.findViewById<ViewPager2>(R.id.tnk_rwd_plus_my_guide_pager)
        guideView.adapter = groupAdapter
        groupAdapter.add(GuideItem1())
        groupAdapter.add(GuideItem2())
        groupAdapter.add(GuideItem3())
        // Starts in the middle of the virtual range so the user can also swipe backward;
        // 1073741823 % 3 is 0, so GuideItem1 shows first.
        guideView.setCurrentItem(Int.MAX_VALUE / 2, false)
        // the pager's first child is its internal RecyclerView
        (guideView.getChildAt(0) as RecyclerView).addItemDecoration(CirclePagerIndicatorDecoration())
        // The field is set only after the adapter and decoration are attached, so autoScroll never
        // sees a half-built pager.
        this.guideView = guideView

        view.findViewById<View>(R.id.tnk_rwd_plus_login_button).setOnClickListener {
            RwdPlusLoginActivity.startWithLogin(requireContext())
        }

        val decItem = "카카오페이와 함께하는 서비스로, 이용시 약관동의와 카카오페이 계정확인이 필요해요.\n" +
                "로그인 후 더 많은 적립 혜택을 확인할 수 있어요."
        // Each line of the text becomes one <li> of an HTML list; these two lines give two items,
        // and Utils.makeBulletSpannableV2 turns them into the TextView's text.
        var desc = "<ul>"
        decItem.split("\n").forEach {
            desc += "<li>$it</li>"
        }
        desc += "</ul>"
        view.findViewById<TextView>(R.id.com_tnk_off_detail_join_desc)?.text = Utils.makeBulletSpannableV2(desc)

        // 자동회전..
        autoScroll()
    }

    /**
     * Each run waits 2000 ms, advances one page, then launches the next run if isAutoScroll is
     * still true. It is a chain of one-shot coroutines, not a loop. Because lifecycleScope belongs
     * to the fragment, a pending run also ends when the fragment is destroyed.
     */
    private fun autoScroll() {
        lifecycleScope.launch(Dispatchers.Main) {
            delay(2000)
            guideView?.run {
                // The pager only ever moves forward. From the middle start, the end of the virtual
                // range is about a billion steps away.
                setCurrentItem(currentItem + 1, true)
            }
            if (isAutoScroll) autoScroll()
        }
    }

    /**
     * Reports a near-endless count so the pager seems to loop. With three real items it reports
     * Int.MAX_VALUE - 3 = 2147483644, and an empty adapter reports 0.
     */
    class CustomAdapter : DefaultBase() {
        override fun getItemCount(): Int {
            val count = super.getItemCount()
            if (count == 0) return 0
            return Int.MAX_VALUE - count
        }

        /**
         * Maps a virtual position onto a real item by remainder: position 1073741825 % 3 = 2 gives
         * the third guide item. The zero guard keeps an empty adapter from dividing by zero.
         */
        override fun getItem(position: Int): Item<*> {
            val trueCount = super.getItemCount()
            return super.getItem(
                if (trueCount != 0) position % trueCount
                else 0
            )
        }
    }

    inner class GuideItem1 : Item<GroupieViewHolder>() {
        override fun getLayout() = R.layout.com_rwd_plus_login_item_1
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        }
    }

    inner class GuideItem2 : Item<GroupieViewHolder>() {
        override fun getLayout() = R.layout.com_rwd_plus_login_item_2
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // GuideItem2 and GuideItem3 are inner classes so their click listeners can call the
            // fragment's startActivity. Each button opens an external web page through
            // ACTION_VIEW.
            viewHolder.itemView.findViewById<View>(R.id.com_tnk_off_move_to_kakao_pay).setOnClickListener {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://blog.kakaopay.com/story/post/02-kakaopay-paypoint/"))
                startActivity(i)
            }
        }
    }

    inner class GuideItem3 : Item<GroupieViewHolder>() {
        override fun getLayout() = R.layout.com_rwd_plus_login_item_3
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.itemView.findViewById<View>(R.id.com_tnk_off_move_to_use_kakao_pay).setOnClickListener {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://shoplist.kakaopay.com/31"))
                startActivity(i)
            }
        }
    }

    /**
     * Draws a row of page dots in a band below the pager's pages. The dot count is fixed, so it
     * matches the three guide items and not the adapter's virtual count.
     */
    class CirclePagerIndicatorDecoration : RecyclerView.ItemDecoration() {

        companion object {
            /**
             * Pixels per dp from the system display metrics; every size below is scaled by it.
             */
            private val DP: Float = Resources.getSystem().displayMetrics.density
        }

        /**
         * Both colors are black in ARGB and differ only in alpha; the active one is far more
         * opaque than the inactive one.
         */
        private val colorActive = -0x22000000

        private val colorInactive = 0x33000000

        /**
         * Height of the indicator
         */
        private val mIndicatorHeight = (16 * DP).toInt()

        /**
         * Indicator stroke width
         */
        private val mIndicatorStrokeWidth = 4 * DP

        /**
         * Indicator width
         */
        private val mIndicatorItemLength = 4 * DP

        /**
         * Padding between indicators
         */
        private val mIndicatorItemPadding = 8 * DP

        /**
         * Some more natural animation interpolation
         */
        private val mInterpolator: Interpolator = AccelerateDecelerateInterpolator()

        /**
         * Both draw methods share this paint and set its color before drawing. The 4 dp stroke
         * centered on a 2 dp-radius circle covers the inside, so each dot shows as a filled disc
         * about 4 dp in radius.
         */
        private val mPaint: Paint = Paint().apply {
            strokeWidth = mIndicatorStrokeWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

        override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Reserves 16 dp below each page, the band that onDrawOver draws the dots into.
            outRect.bottom = mIndicatorHeight
        }

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDrawOver(c, parent, state)

            val itemCount = 3

            // center horizontally, calculate width and subtract half from center
            val totalLength: Float =
                mIndicatorItemLength * itemCount + mIndicatorItemPadding * Math.max(itemCount - 1, 0)
            // With 3 dots the row is 4*3 + 8*2 = 28 dp long, so it starts 14 dp left of the
            // center.
            val indicatorStartX = (parent.width - totalLength) / 2f

            // center vertically in the allotted space
            val indicatorPosY: Float = parent.height - mIndicatorHeight / 2f
            drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)

            // find active page (which should be highlighted)
            val layoutManager = parent.layoutManager as LinearLayoutManager
            // This is a virtual adapter position; below it is reduced modulo 3 to pick a dot. When
            // no item is visible, only the inactive dots are drawn.
            val highlightPosition = layoutManager.findFirstVisibleItemPosition()
            if (highlightPosition == RecyclerView.NO_POSITION) {
                return
            }
            // find offset of active page (if the user is scrolling)
            val activeChild = layoutManager.findViewByPosition(highlightPosition)!!
            val left = activeChild.left
            val width = activeChild.width
            val right = activeChild.right

            // on swipe the active item will be positioned from [-width, 0]
            // interpolate offset for smooth animation
            val progress: Float = mInterpolator.getInterpolation(left * -1 / width.toFloat())
            // A third page with a first page after it means a wrap from the last dot back to the
            // first. Instead of sliding past the last dot, the highlight stays on dot 2 until half
            // the swipe is done and then snaps to dot 0.
            if (highlightPosition % 3 == 2 && layoutManager.findLastVisibleItemPosition() % 3 == 0 && progress != 0f) {
                if (progress > 0.5f) {
                    drawHighlights(c, indicatorStartX, indicatorPosY, 0, 0f)
                } else {
                    drawHighlights(c, indicatorStartX, indicatorPosY, 2, 0f)
                }
            } else {
                drawHighlights(c, indicatorStartX, indicatorPosY, highlightPosition % 3, progress)
            }
        }

        private fun drawInactiveIndicators(
                c: Canvas,
                indicatorStartX: Float,
                indicatorPosY: Float,
                itemCount: Int
        ) {
            mPaint.color = colorInactive

            // width of item indicator including padding
            val itemWidth: Float = mIndicatorItemLength + mIndicatorItemPadding
            // For three dots the centers fall at start, start + 12 dp and start + 24 dp.
            var start = indicatorStartX
            for (i in 0 until itemCount) {
                // draw the line for every item
                c.drawCircle(start, indicatorPosY, mIndicatorItemLength / 2f, mPaint)
                start += itemWidth
            }
        }

        private fun drawHighlights(
                c: Canvas,
                indicatorStartX: Float,
                indicatorPosY: Float,
                highlightPosition: Int,
                progress: Float
        ) {
            mPaint.color = colorActive

            // width of item indicator including padding
            val itemWidth: Float = mIndicatorItemLength + mIndicatorItemPadding
            // At rest the highlight sits exactly on its own dot.
            if (progress == 0f) {
                // no swipe, draw a normal indicator
                val highlightStart: Float = indicatorStartX + itemWidth * highlightPosition
                c.drawCircle(
                    highlightStart,
                    indicatorPosY,
                    mIndicatorItemLength / 2f,
                    mPaint
                )
            } else {
                val highlightStart: Float = indicatorStartX + itemWidth * highlightPosition
                // calculate partial highlight
                val partialLength: Float = mIndicatorItemLength * progress + mIndicatorItemPadding * progress
                // draw the cut off highlight
                c.drawCircle(
                    highlightStart + partialLength,
                    indicatorPosY,
                    mIndicatorItemLength / 2f,
                    mPaint
                )
            }
        }
    }
}
