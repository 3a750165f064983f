/*
 * Builds the view binding for a big-thumbnail feed ad and, through the hu.a callback, forwards an
 * l4 value to de.a. The two constructors fill the same three fields with different source types.
 * The first stores an l4.b and fixes layoutType to 2. The second stores a ComposeToolbarModel with
 * a caller-chosen layoutType. invoke needs the first kind of source and createView the second,
 * since each casts source to the type it uses.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.naver.ads.internal.video.de
import com.naver.ads.internal.video.hu
import com.naver.ads.internal.video.l4

import net.daum.android.daum.R
import net.daum.android.daum.core.ui.widget.AdBadgeSuffixTextView

class AdThumbViewFactory : ViewFactory, hu.a {

    /**
     * 0 selects the first-item layout; any other value selects the regular layout, which adds an
     * advertiser view.
     */
    private val layoutType: Int
    /**
     * Fraction of the available width given to the media frame, applied as a percent width in
     * createView.
     */
    private val ratio: Float
    private val source: Any

    constructor(source: l4.b, ratio: Float) {
        layoutType = 2
        this.source = source
        this.ratio = ratio
    }

    constructor(ratio: Float, source: ComposeToolbarModel, layoutType: Int) {
        this.layoutType = layoutType
        this.ratio = ratio
        this.source = source
    }

    /**
     * The argument must be an l4 and this.source an l4.b; both are cast before being passed to
     * de.a together with ratio.
     */
    override fun invoke(source: Any?) {
        de.a(
            this.source as l4.b,
            ratio,
            source as l4,
        )
    }

    /**
     * Inflates one of two layouts without attaching it to group, checks each required child and
     * sizes the media frame. If a child is missing, it raises a null-pointer error naming that
     * view's resource and returns null.
     */
    override fun createView(
        inflater: LayoutInflater,
        group: ViewGroup,
    ): PageItemBinding? {
        // Tracks the view being looked up so a missing one can be reported.
        var id = R.id.media
        val model = source as ComposeToolbarModel
        when (layoutType) {
            0 -> {
                val view = inflater.inflate(
                    R.layout.home_feed_ad_big_thumb_first,
                    group,
                    false,
                )
                // Each lookup sets id first, so when one returns null and leaves the run block, id
                // still names the missing view for the error below.
                run {
                    id = R.id.ad_badge
                    val adBadge = ViewLookup.findChildViewById<FrameLayout>(id, view) ?: return@run
                    id = R.id.headline
                    val headline = ViewLookup.findChildViewById<AdBadgeSuffixTextView>(id, view) ?: return@run
                    id = R.id.icon
                    val icon = ViewLookup.findChildViewById<ImageView>(id, view) ?: return@run
                    id = R.id.media
                    val media = ViewLookup.findChildViewById<FrameLayout>(id, view) ?: return@run
                    val root = view as ConstraintLayout
                    val params = media.layoutParams as ConstraintLayout.LayoutParams
                    // 2 is ConstraintLayout's percent mode, so the frame's width becomes ratio
                    // times the available width; for example, 0.5 of 1000px gives 500px.
                    params.matchConstraintDefaultWidth = 2
                    params.matchConstraintPercentWidth = ratio
                    model.ratio?.let {
                        val floatValue = it.toFloat()
                        // Height 0 lets the dimension ratio set the height: with model.ratio 2 the
                        // string is H,2.0:1, so a 500px-wide frame becomes 250px tall. With a null
                        // ratio the layout's own height stays.
                        params.height = 0
                        params.dimensionRatio = "H,$floatValue:1"
                    }
                    media.layoutParams = params
                    return PageItemBinding(root, media, headline, icon = icon, adBadge = adBadge)
                }
                ErrorUtils.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
                return null
            }
            else -> {
                val view = inflater.inflate(R.layout.home_feed_ad_big_thumb, group, false)
                run {
                    id = R.id.ad_badge
                    val adBadge = ViewLookup.findChildViewById<FrameLayout>(id, view) ?: return@run
                    id = R.id.advertiser
                    val advertiser = ViewLookup.findChildViewById<TextView>(id, view) ?: return@run
                    id = R.id.headline
                    val headline = ViewLookup.findChildViewById<TextView>(id, view) ?: return@run
                    id = R.id.icon
                    val icon = ViewLookup.findChildViewById<ImageView>(id, view) ?: return@run
                    id = R.id.media
                    val media = ViewLookup.findChildViewById<FrameLayout>(id, view) ?: return@run
                    val root = view as ConstraintLayout
                    val params = media.layoutParams as ConstraintLayout.LayoutParams
                    params.matchConstraintDefaultWidth = 2
                    params.matchConstraintPercentWidth = ratio
                    model.ratio?.let {
                        val floatValue = it.toFloat()
                        params.height = 0
                        params.dimensionRatio = "H,$floatValue:1"
                    }
                    media.layoutParams = params
                    // Unlike the first-item binding, this one also passes advertiser.
                    return PageItemBinding(root, media, headline, advertiser, icon, adBadge)
                }
                ErrorUtils.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
                return null
            }
        }
    }
}
