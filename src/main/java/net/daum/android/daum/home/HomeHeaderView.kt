/*
 * Builds the home screen's collapsible header as a Material app bar holding the search view, an
 * icon row, decorative images and a tooltip. The host wires it through setActionListener, which
 * also forwards to the search view, and every header button shares one HeaderClickListener class
 * that dispatches by view id. The expanded flag is kept in step with the expanded area's
 * visibility by setHomeExpanded and setImageDeco, and headerScrollRange depends on it. The tooltip
 * is created lazily and binds its click callback to whichever listener is set at that moment, so
 * setActionListener should run before the first showTooltip or dismissTooltip call. Window-focus
 * listeners are told each time focus is gained and are all dropped on detach.
 */
package net.daum.android.daum.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import net.daum.android.daum.R
import net.daum.android.daum.core.model.home.HomeTooltipModel
import net.daum.android.daum.core.model.setting.values.RecentSpecialSearch
import net.daum.android.daum.core.ui.utils.setA11yButton
import net.daum.android.daum.databinding.ViewHomeHeaderBinding
import net.daum.android.daum.domain.entity.home.ImageDecoModel
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.android.daum.widget.FitAlignImageView

class HomeHeaderView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : AppBarLayout(context, attributeSet), CoordinatorLayout.AttachedBehavior {

    private var actionListener: ActionListener? = null
    private var onLayoutListener: OnLayoutListener? = null
    /**
     * Inflating attaches the layout as children of this view; lazy ensures it happens once, on
     * first access.
     */
    private val binding: ViewHomeHeaderBinding by lazy {
        ViewHomeHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Filled in onFinishInflate; until then applyCollapseAlpha fades only the search view parts.
     */
    private var decoViews: List<View> = emptyList()
    private var dragEnabled = true
    private val focusListeners = mutableListOf<OnWindowFocusedListener>()
    private var decoId: String? = null
    /**
     * The callback is captured on first access: it is null if no listener was set yet, and later
     * setActionListener calls do not change it.
     */
    private val homeTooltip by lazy {
        HomeHeaderTooltip(binding.homeTooltip, actionListener?.let { it::onClickHomeTooltip })
    }

    /**
     * Mirrors the visibility of homeExpandedArea; read by headerScrollRange and passed along on
     * deco-area clicks.
     */
    private var expanded = false

    /**
     * A new Behavior is built per call, but the callback reads dragEnabled live, so setDragEnabled
     * takes effect without rebuilding it.
     */
    override fun getBehavior(): CoordinatorLayout.Behavior<AppBarLayout> {
        return Behavior().apply {
            // Dragging the header is allowed only while drag is enabled
            setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return dragEnabled
                }
            })
        }
    }

    /**
     * Sums top area, optional expanded area and search height, minus the extra height the
     * collapsed tab layout has over a tab; for example 100 + 0 + 50 - (60 - 40) gives 130 when not
     * expanded.
     */
    val headerScrollRange: Float
        get() = resources.run {
            getDimension(R.dimen.home_top_area_height) +
                (if (expanded) getDimension(R.dimen.home_expanded_area_height) else 0f) +
                getDimension(R.dimen.search_view_height) -
                (getDimension(R.dimen.home_tab_layout_collapsed_height) - getDimension(R.dimen.home_tab_height))
        }

    /**
     * Uses laid-out bounds, so it is meaningful only after layout; a search view without margin
     * layout params counts a bottom margin of 0.
     */
    val specialSearchLayerViewTopMargin: Int
        get() = homeSearchView.bottom - binding.homeIconsContainer.root.top +
            ((homeSearchView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)

    val aboveLeftDecoView: FitAlignImageView
        get() = binding.decoAboveLeft

    val belowLeftDecoView: FitAlignImageView
        get() = binding.decoBelowLeft

    val belowRightDecoView: FitAlignImageView
        get() = binding.decoBelowRight

    val belowCenterDecoView: FitAlignImageView
        get() = binding.decoBelowCenter

    val buttonHomeEdit: ImageButton
        get() = binding.buttonHomeEdit

    val homeTabLayout: HomeTabLayout
        get() = binding.homeTabLayout

    val logoDecoView: ImageView
        get() = homeSearchView.logoDecoView

    private val homeSearchView: HomeSearchView
        get() = binding.homeSearchView.root

    // Fades the header content out as the header collapses
    fun applyCollapseAlpha(scrollProgress: Float) {
        homeSearchView.run {
            logoDecoView.alpha = 1 - scrollProgress
            buttonSpecialSearch.alpha = 1 - scrollProgress
            searchBoxView.alpha = 1 - scrollProgress
            // Asks the search view to redraw after its children's alpha changes.
            postInvalidate()
        }

        decoViews.forEach { it.alpha = 1 - scrollProgress }
    }

    fun addOnWindowFocusedListener(listener: OnWindowFocusedListener) {
        focusListeners.add(listener)
    }

    fun removeOnWindowFocusedListener(listener: OnWindowFocusedListener) {
        focusListeners.remove(listener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Registered listeners do not survive detaching, so callers must add them again after the
        // view is re-attached.
        focusListeners.clear()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // All buttons use the same listener class; their ids must match the branches in
        // HeaderClickListener.onClick or clicks are ignored.
        binding.buttonHomeEdit.setOnClickListener(HeaderClickListener(this))

        binding.homeIconsContainer.buttonSideMenuContainer.setA11yButton()
        binding.homeIconsContainer.buttonSideMenuContainer.setOnClickListener(HeaderClickListener(this))

        binding.homeIconsContainer.buttonNotificationContainer.setA11yButton()
        binding.homeIconsContainer.buttonNotificationContainer.setOnClickListener(HeaderClickListener(this))

        binding.homeIconsContainer.buttonShortsContainer.setA11yButton()
        binding.homeIconsContainer.buttonShortsContainer.setOnClickListener(HeaderClickListener(this))

        // The deco area starts hidden from accessibility; setImageDeco exposes it only for a
        // clickable deco with a deeplink.
        binding.homeIconsContainer.homeDecoArea.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.homeIconsContainer.homeDecoArea.setA11yButton()
        binding.homeIconsContainer.homeDecoArea.setOnClickListener(HeaderClickListener(this))

        // Syncs the expanded area with the flag, which is false unless setHomeExpanded ran before
        // inflation finished.
        binding.homeIconsContainer.homeExpandedArea.isVisible = expanded

        decoViews = listOf(
            binding.homeIconsContainer.root,
            binding.decoBelowLeft,
            binding.decoBelowRight,
            binding.decoBelowCenter,
            binding.decoAboveLeft,
            binding.homeTooltip.root
        )
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Called after super so listeners see final child positions, which
        // specialSearchLayerViewTopMargin relies on.
        onLayoutListener?.onLayoutChanged()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            // Iterates over a copy so a listener may remove itself from inside onWindowFocused.
            focusListeners.toList().forEach { it.onWindowFocused() }
        }
    }

    /**
     * Changing this alters headerScrollRange; the flag and the visibility are set together so they
     * never disagree.
     */
    fun setHomeExpanded(expanded: Boolean) {
        this.expanded = expanded
        binding.homeIconsContainer.homeExpandedArea.isVisible = expanded
    }

    fun showTooltip(model: HomeTooltipModel): Boolean {
        return homeTooltip.show(model)
    }

    fun dismissTooltip() {
        homeTooltip.dismiss()
    }

    fun setNotificationDot(visible: Boolean) {
        binding.homeIconsContainer.redDotNotification.isVisible = visible
        // With the dot shown the description becomes the notification label plus ", " plus the new
        // label.
        binding.homeIconsContainer.buttonNotificationContainer.contentDescription = resources.run {
            if (visible) {
                getString(R.string.accessibility_noti) + ", " + getString(R.string.accessibility_noti_new)
            } else {
                getString(R.string.accessibility_noti)
            }
        }
    }

    fun setShortsVisible(visible: Boolean) {
        binding.homeIconsContainer.buttonShortsContainer.isVisible = visible
    }

    fun setSideMenuDot(visible: Boolean) {
        binding.homeIconsContainer.redDotSideMenu.isVisible = visible
        // Same pattern as setNotificationDot, using the side-menu label.
        binding.homeIconsContainer.buttonSideMenuContainer.contentDescription = resources.run {
            if (visible) {
                getString(R.string.accessibility_side_menu) + ", " + getString(R.string.accessibility_noti_new)
            } else {
                getString(R.string.accessibility_side_menu)
            }
        }
    }

    fun setActionListener(actionListener: ActionListener?) {
        this.actionListener = actionListener
        // The tooltip's callback is not updated here.
        homeSearchView.setActionListener(actionListener)
    }

    /**
     * The header cover (HomeBackgroundController's gradient in the current tab's colours) is the
     * header's own background.
     */
    fun updateCoverBackground(drawable: Drawable?) {
        background = drawable
    }

    fun setDragEnabled(enabled: Boolean) {
        this.dragEnabled = enabled
    }

    fun setImageDeco(imageDeco: ImageDecoModel?) {
        // A reset happens only when the id changes, including null to non-null and back; repeating
        // the same id keeps the current images and expanded state and only updates accessibility
        // below.
        if (decoId != imageDeco?.id) {
            homeSearchView.logoDecoView.setImageResource(R.drawable.top_logo)
            setSearchViewPattern(null)
            setSpecialSearchIconTint(null)
            // A new deco collapses the expanded area, which also shrinks headerScrollRange.
            expanded = false
            binding.homeIconsContainer.homeExpandedArea.isVisible = false
            binding.homeIconsContainer.homeDecoArea.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.homeIconsContainer.homeDecoArea.contentDescription = null
            binding.decoBelowLeft.setImageDrawable(null)
            binding.decoBelowRight.setImageDrawable(null)
            binding.decoBelowCenter.setImageDrawable(null)
            binding.decoAboveLeft.setImageDrawable(null)
        }
        decoId = imageDeco?.id
        // The deco area is exposed to accessibility only when the deco is clickable and its
        // deeplink is not blank.
        if (imageDeco?.isClickable == true) {
            if (imageDeco.deeplink.isBlank()) {
                binding.homeIconsContainer.homeDecoArea.importantForAccessibility =
                    IMPORTANT_FOR_ACCESSIBILITY_NO
            } else {
                binding.homeIconsContainer.homeDecoArea.importantForAccessibility =
                    IMPORTANT_FOR_ACCESSIBILITY_AUTO
                binding.homeIconsContainer.homeDecoArea.contentDescription = imageDeco.contentDescription
            }
        } else {
            binding.homeIconsContainer.homeDecoArea.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    fun setOnLayoutListener(listener: OnLayoutListener?) {
        onLayoutListener = listener
    }

    fun setSearchViewPattern(bitmap: Bitmap?) {
        homeSearchView.setSearchBoxPattern(bitmap)
    }

    fun setSpecialSearchIconTint(tintColor: String?) {
        homeSearchView.setSpecialSearchIconTint(tintColor)
    }

    fun updateSpecialSearchIcon(isBefore: Boolean) {
        // Local copy avoids going through the binding getter again.
        val homeSearchView = homeSearchView
        // When isBefore is true the icon is left as it is.
        if (!isBefore) {
            // Shows the icon of the most recently used special search
            homeSearchView.buttonSpecialSearch.setImageLevel(
                SharedPreferenceUtils.getSettings(RecentSpecialSearch::class).value
            )
        }
    }

    private class HeaderClickListener(private val view: HomeHeaderView) : View.OnClickListener {

        override fun onClick(clickedView: View?) {
            // Without a listener no branch could act, so it returns at once.
            if (view.actionListener == null) {
                return
            }

            when (clickedView?.id) {
                R.id.button_side_menu_container -> {
                    view.actionListener?.onSideMenuClick()
                }

                R.id.button_home_edit -> {
                    view.actionListener?.onHomeEditClick()
                }

                R.id.button_notification_container -> {
                    view.actionListener?.onNotificationClick()
                }

                R.id.button_shorts_container -> {
                    view.actionListener?.onShortsClick()
                }

                R.id.home_deco_area -> {
                    // Passes the current expanded state so the receiver knows whether the area is
                    // open.
                    view.actionListener?.onDecoAreaClick(view.expanded)
                }
            }
        }
    }

    /**
     * Subclass returned by getBehavior, which attaches the drag callback.
     */
    class Behavior : AppBarLayout.Behavior()

    interface OnWindowFocusedListener {
        fun onWindowFocused()
    }

    interface OnLayoutListener {
        fun onLayoutChanged()
    }

    /**
     * Extends the search view's listener, so one object serves the header and the search view that
     * setActionListener forwards it to.
     */
    interface ActionListener : HomeSearchView.ActionListener {
        fun onSideMenuClick()
        fun onHomeEditClick()
        fun onNotificationClick()
        fun onShortsClick()
        fun onDecoAreaClick(exposed: Boolean)
        fun onClickHomeTooltip(contents: String, focusedSide: HomeTooltipModel.Focusing)
    }
}
