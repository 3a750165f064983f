/*
 * Describes which child views of an ad container show each native ad part, and whether tapping
 * them counts. Builder collects the views, clickable flags and image resource ids, then build
 * passes them to the constructor. For each image view, the constructor resolves the resource ids
 * to fall back on, and it rejects a layout with nothing clickable. The current binder lives in the
 * container view's tag rather than in this object. As a result, every NativeAdLayout wrapping the
 * same container sees one shared binder.
 */
package com.kakao.adfit.ads.media

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.kakao.adfit.ads.R
import com.kakao.adfit.visibility.Logger2

class NativeAdLayout internal constructor(
    val containerView: ViewGroup,
    val containerViewClickable: Boolean,
    val titleView: TextView?,
    val titleViewClickable: Boolean,
    val bodyView: TextView?,
    val bodyViewClickable: Boolean,
    val callToActionButton: Button?,
    val adInfoIconView: ImageView?,
    adInfoIconResIds: ImageResIds?,
    val profileIconView: ImageView?,
    val profileIconViewClickable: Boolean,
    profileIconResIds: ImageResIds?,
    val profileNameView: TextView?,
    val profileNameViewClickable: Boolean,
    val mediaAdView: MediaAdView?,
    val mediaAdViewClickable: Boolean,
    mediaAdImageResIds: ImageResIds?,
    catalogAdView: CatalogAdView?
) {

    /**
     * errorResId defaults to 0 when only a default image is given.
     */
    class ImageResIds(
        val defaultResId: Int,
        val errorResId: Int = 0
    )

    /**
     * build always passes null for the catalog view. Views the builder has no setter for keep
     * their defaults.
     */
    class Builder(
        private val containerView: ViewGroup
    ) {

        fun build(): NativeAdLayout {
            return NativeAdLayout(
                containerView,
                containerViewClickable,
                titleView,
                titleViewClickable,
                bodyView,
                bodyViewClickable,
                callToActionButton,
                adInfoIconView,
                adInfoIconResIds,
                profileIconView,
                profileIconViewClickable,
                profileIconResIds,
                profileNameView,
                profileNameViewClickable,
                mediaAdView,
                mediaAdViewClickable,
                mediaAdResIds,
                null
            )
        }

        /**
         * The container starts non-clickable, while the title, body, profile and media clickable
         * flags all start true.
         */
        private var containerViewClickable: Boolean = false

        private var titleView: TextView? = null
        private var titleViewClickable: Boolean = true

        private var bodyView: TextView? = null
        private var bodyViewClickable: Boolean = true

        private var callToActionButton: Button? = null

        private var adInfoIconView: ImageView? = null
        private var adInfoIconResIds: ImageResIds? = null

        private var profileIconView: ImageView? = null
        private var profileIconViewClickable: Boolean = true
        private var profileIconResIds: ImageResIds? = null

        private var profileNameView: TextView? = null
        private var profileNameViewClickable: Boolean = true

        private var mediaAdView: MediaAdView? = null
        private var mediaAdViewClickable: Boolean = true
        private var mediaAdResIds: ImageResIds? = null

        fun setContainerViewClickable(clickable: Boolean): Builder {
            this.containerViewClickable = clickable
            return this
        }

        fun setTitleView(view: TextView): Builder {
            titleView = view
            return this
        }

        /**
         * Passing a null view here also makes the resolved ad-info resIds null, whatever resIds is
         * given.
         */
        fun setAdInfoIconView(view: ImageView?, resIds: ImageResIds? = null): Builder {
            adInfoIconView = view
            adInfoIconResIds = resIds
            return this
        }

        fun setBodyView(view: TextView): Builder {
            bodyView = view
            return this
        }

        fun setCallToActionButton(button: Button): Builder {
            callToActionButton = button
            return this
        }

        fun setProfileIconView(view: ImageView, resIds: ImageResIds? = null): Builder {
            profileIconView = view
            profileIconResIds = resIds
            return this
        }

        fun setProfileNameView(view: TextView): Builder {
            profileNameView = view
            return this
        }

        /**
         * A null view clears the media view. mediaAdResIds then resolves to null, because it is
         * taken from the view's mainImageView.
         */
        fun setMediaAdView(view: MediaAdView?, resIds: ImageResIds? = null): Builder {
            mediaAdView = view
            mediaAdResIds = resIds
            return this
        }

        fun setMediaAdViewClickable(clickable: Boolean): Builder {
            mediaAdViewClickable = clickable
            return this
        }
    }

    val catalogAdView: CatalogAdView?
        get() = null

    /**
     * The binder is stored as a tag on containerView, so it survives this NativeAdLayout object
     * and is shared by any layout built on the same container.
     */
    var binder: NativeAdBinder?
        get() = containerView.getTag(R.id.adfit_binder) as? NativeAdBinder
        internal set(value) {
            containerView.setTag(R.id.adfit_binder, value)
        }

    /**
     * The name is rebuilt only when the id actually changes. Setting "123" gives
     * NativeAdLayout("123")@<container hash>, and a later null gives
     * NativeAdLayout("unknown")@<container hash>.
     */
    internal var adUnitId: String? = null
        set(value) {
            if (field != value) {
                field = value
                name = "NativeAdLayout(\"${value ?: "unknown"}\")@" + containerView.hashCode()
            }
        }

    internal var name: String = "NativeAdLayout@" + containerView.hashCode()
        private set

    /**
     * With an icon view and no ids, this becomes ImageResIds(adfit_icon_ad_info, 0). With no icon
     * view, it is null even if ids were passed.
     */
    val adInfoIconResIds = resolveResIds(
        adInfoIconView,
        adInfoIconResIds,
        R.drawable.adfit_icon_ad_info
    )

    val profileIconResIds = resolveResIds(
        profileIconView,
        profileIconResIds,
        R.drawable.adfit_inapp_error_icon_reload
    )

    /**
     * The media view's mainImageView, not the media view itself, decides whether these ids resolve
     * to null.
     */
    private val mediaAdResIds = resolveResIds(
        mediaAdView?.mainImageView,
        mediaAdImageResIds,
        R.drawable.adfit_error_bg
    )

    /**
     * This runs after the resIds initializers above. It throws NullPointerException unless at
     * least one view is both present and clickable. A call-to-action button counts whenever it is
     * set, and the container view never counts. A layout with only a container and an ad-info icon
     * therefore fails.
     */
    init {
        if ((titleView == null || !titleViewClickable) &&
            (bodyView == null || !bodyViewClickable) &&
            callToActionButton == null &&
            (profileIconView == null || !profileIconViewClickable) &&
            (profileNameView == null || !profileNameViewClickable) &&
            (mediaAdView == null || !mediaAdViewClickable)
        ) {
            Logger2.error("NativeAdLayout is empty")
            throw NullPointerException()
        }
    }

    /**
     * Checked in order: no view gives null, then a missing resIds gives defaultResId with
     * errorResId 0, and otherwise resIds is returned unchanged.
     */
    private fun resolveResIds(
        targetView: View?,
        resIds: ImageResIds?,
        defaultResId: Int
    ): ImageResIds? {
        return when {
            targetView == null -> null
            resIds == null -> ImageResIds(defaultResId)
            else -> resIds
        }
    }

}
