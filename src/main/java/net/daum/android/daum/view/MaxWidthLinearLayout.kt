/*
 * Caps a LinearLayout's width by a bit-flag resize policy and draws an optional divider drawable
 * across its bottom edge. Attributes read at construction set the policy, ratio, fixed width and
 * divider. onMeasure turns these into an EXACTLY width spec when the cap is smaller than the
 * offered width, and reserves the divider's intrinsic height below the children. onDraw then
 * paints the divider into that strip. setDivider and setMaxWidth request a new layout, so later
 * changes take effect on the next pass.
 */
package net.daum.android.daum.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import net.daum.android.daum.R

import kotlin.math.max
import kotlin.math.min

class MaxWidthLinearLayout : LinearLayout {
    /**
     * Bit flags: the POLICY_MASK_WHEN bits pick the orientation condition and the POLICY_MASK_HOW
     * byte picks how the cap is computed; 0 turns capping off.
     */
    private var mResizePolicy = 0
    private var mMaxWidth: Int = 0
    /**
     * Fraction of a screen dimension used as the cap; onMeasure caps only when it is below 1, and
     * that check also gates POLICY_FIXED.
     */
    private var mMaxWidthRatio = 0f

    private var mDivider: Drawable? = null
    /**
     * Divider height in pixels reserved below the children; it is 0 when there is no divider, and
     * the measure code reserves space only when it is positive.
     */
    private var mDividerHeight = 0

    constructor(context: Context?) : this(context, null, 0)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttribute(attrs)
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initAttribute(attrs)
    }

    fun initAttribute(attrs: AttributeSet?) {
        if (attrs != null) {
            // Values are read by position in the styleable array, so indices 0 to 3 must match the
            // declared attribute order; absent attributes keep the defaults of 0 and no divider.
            val array = context.obtainStyledAttributes(attrs, R.styleable.MaxWidthLinearLayout)
            mMaxWidth = array.getDimensionPixelSize(0, 0)
            mMaxWidthRatio = array.getFloat(2, 0f)
            mResizePolicy = array.getInt(3, 0)

            val divider = array.getDrawable(1)
            // Routed through setDivider so that the divider height and the will-not-draw flag are
            // set together.
            setDivider(divider)
            array.recycle()
        }
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Places the divider in the bottom strip of mDividerHeight pixels that onMeasure added to
        // the measured height.
        mDivider?.setBounds(0, height - mDividerHeight, width, height)
        mDivider?.draw(canvas)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = if (mResizePolicy != 0 && mMaxWidthRatio < 1) {
            val resources = resources
            val config = resources?.configuration
            // The WHEN bits must equal one constant exactly; POLICY_ALWAYS is both orientation
            // bits together, so a policy with only the portrait bit caps in portrait only.
            val resizable = when (mResizePolicy and POLICY_MASK_WHEN) {
                POLICY_ALWAYS -> config != null
                POLICY_PORTRAIT -> config?.orientation == Configuration.ORIENTATION_PORTRAIT
                POLICY_LANDSCAPE -> config?.orientation == Configuration.ORIENTATION_LANDSCAPE
                else -> false
            }

            if (resizable) {
                val metrics = resources.displayMetrics
                // For example, POLICY_ALWAYS or POLICY_SCREEN_SMALL (0x30008) with ratio 0.5 on a
                // 1080 by 1920 display gives min(1080, 1920) times 0.5 = 540. Combined HOW bits
                // match no branch and yield 0, which means no cap.
                when (mResizePolicy and POLICY_MASK_HOW) {
                    POLICY_SCREEN_WIDTH -> (metrics.widthPixels * mMaxWidthRatio).toInt()
                    POLICY_SCREEN_HEIGHT -> (metrics.heightPixels * mMaxWidthRatio).toInt()
                    POLICY_SCREEN_LARGE -> (max(metrics.widthPixels, metrics.heightPixels) * mMaxWidthRatio).toInt()
                    POLICY_SCREEN_SMALL -> (min(metrics.widthPixels, metrics.heightPixels) * mMaxWidthRatio).toInt()
                    POLICY_FIXED -> mMaxWidth
                    else -> 0
                }
            } else 0
        } else 0

        var widthMeasureSpec = widthMeasureSpec
        if (maxWidth > 0) {
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            // A cap only narrows: with 540 against an offered 1080 the spec becomes EXACTLY 540,
            // while an offered 400 is left unchanged.
            if (maxWidth < widthSize) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY)
            }
        }

        if (mDividerHeight > 0) {
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            // For EXACTLY and UNSPECIFIED heights the children get the size minus the divider,
            // clamped at 0; for example, EXACTLY 200 with a 4 pixel divider measures at 196, and
            // the 4 pixels are added back below.
            if (heightMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.EXACTLY) {
                val heightSize = MeasureSpec.getSize(heightMeasureSpec)
                val height = max(0, heightSize - mDividerHeight)
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, heightMode))
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }

        if (mDividerHeight > 0) {
            // Adds the divider strip under the measured content so that onDraw has room to paint
            // it.
            setMeasuredDimension(measuredWidth, measuredHeight + mDividerHeight)
        }
    }

    fun setMaxWidth(width: Int) {
        // Read only by the POLICY_FIXED branch of onMeasure.
        mMaxWidth = width
        requestLayout()
    }

    fun setDivider(resid: Int) {
        setDivider(ContextCompat.getDrawable(context, resid))
    }

    fun setDivider(divider: Drawable?) {
        // The same instance means nothing changed, so no relayout is requested.
        if (divider === mDivider) return

        mDivider = divider
        mDividerHeight = if (divider != null) {
            divider.intrinsicHeight
        } else 0
        // With no divider the view is marked as not drawing, so onDraw can be skipped; setting a
        // divider turns drawing back on.
        setWillNotDraw(divider == null)
        requestLayout()
    }

    companion object {
        const val POLICY_NONE = 0x0000
        const val POLICY_MASK_HOW = 0x00ff
        const val POLICY_FIXED = 0x0010
        const val POLICY_SCREEN_WIDTH = 0x0001
        const val POLICY_SCREEN_HEIGHT = 0x0002
        const val POLICY_SCREEN_LARGE = 0x0004
        const val POLICY_SCREEN_SMALL = 0x0008
        const val POLICY_MASK_WHEN = 0x000f_0000
        const val POLICY_ALWAYS = 0x0003_0000
        const val POLICY_PORTRAIT = 0x0001_0000
        const val POLICY_LANDSCAPE = 0x0002_0000
    }
}
