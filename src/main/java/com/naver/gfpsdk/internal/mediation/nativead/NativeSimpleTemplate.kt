/*
 * Maps visual key strings to simple-template container layouts and inflates them. find picks the
 * entry whose label equals a given key. create inflates that entry's layout as a GfpNativeAdView
 * and binds it, together with the NativeSimpleTemplateView under assets_container, into a
 * NativeAdBinder2. The TemplateViewFactory members label and priority return the visual key and
 * the layout id.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.view.LayoutInflater
import android.view.ViewGroup
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.mediation.NativeSimpleTemplateView
import com.naver.gfpsdk.mediation.nda.R
import unnamed.ViewLayoutInfo

internal enum class NativeSimpleTemplate (
    private val visualKey: String,
    private val layoutId: Int
) : TemplateViewFactory {

    SHOPPING_LABEL(
        "NORMAL_IMAGE_SHOPPINGLABEL",
        R.layout.gfp__ad__shopping_label_view_container
    ),
    SPECIAL_SHOPPING_NDA(
        "NORMAL_IMAGE_SHOPPING_H84",
        R.layout.gfp__ad__special_shopping_nda_view_container
    ),
    /**
     * Shares its layout with SPECIAL_SHOPPING_NDA; only the visual key differs.
     */
    SPECIAL_SHOPPING_NDA_LIGHTING(
        "NORMAL_IMAGE_SHOPPING_H84_LIGHTING",
        R.layout.gfp__ad__special_shopping_nda_view_container
    ),
    SPECIAL_TRAVELLING_NDA(
        "NORMAL_IMAGE_TRAVEL",
        R.layout.gfp__ad__special_travelling_nda_view_container
    );

    override fun create(
        parent: ViewGroup,
        nativeAdOptions: ViewLayoutInfo,
        nativeNormalAd: NativeNormalAd
    ): NativeAdBinder2<NativeSimpleTemplateView> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflated with attachToRoot false, so the parent only supplies layout params. The layout
        // root must be a GfpNativeAdView, or the cast below throws ClassCastException.
        val nativeView = layoutInflater.inflate(priority, parent, false)
        val nativeAdView = nativeView as GfpNativeAdView
        val nativeAssetView = nativeAdView.findViewById<NativeSimpleTemplateView>(R.id.assets_container)
        return NativeAdBinder2(
            render = nativeAdView,
            assetsContainer = nativeAssetView,
            nativeNormalAd = nativeNormalAd,
            adOptions = nativeAdOptions
        )
    }

    override val label: String
        get() = visualKey
    override val priority: Int
        get() = layoutId

    companion object {

        @JvmStatic
        fun find(visualKey: String?): NativeSimpleTemplate? {
            // A linear scan over the entries; a null or unknown key yields null.
            return values().find { it.label == visualKey }
        }

    }
}
