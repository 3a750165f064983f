// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. The offerwall's look as the app sets it: point units, terms popup, the list's toolbar and header, the start
// category, and the row and layout classes of each ad placement. The app's code sets each both as a property and
// through its setter, so both stand here.
package com.tnkfactory.ad

import com.tnkfactory.ad.basic.PlacementViewLayout
import com.tnkfactory.ad.basic.TnkAdListBasicItem
import com.tnkfactory.ad.rwd.data.layout.TnkLayoutType
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.tnkfactory.ad.style.ITnkRwdHeader
import com.tnkfactory.ad.style.ITnkRwdToolbar
import kotlin.reflect.KClass

object TnkAdConfig {
    @set:JvmName("usePointUnit")
    var usePointUnit: Boolean = true

    @set:JvmName("useTermsPopup")
    var useTermsPopup: Boolean = true

    @get:JvmName("layoutConfig")
    val layoutConfig = LayoutConfig()

    val headerConfig = HeaderConfig()

    private val placementLayouts = HashMap<String, Pair<KClass<out ITnkOffAdItem>, KClass<out PlacementViewLayout>>>()

    fun setUsePointUnit(use: Boolean) {
        usePointUnit = use
    }

    fun setUseTermsPopup(use: Boolean) {
        useTermsPopup = use
    }

    fun getLayoutConfig(): LayoutConfig = layoutConfig

    fun setPlacementLayout(placementId: String, itemClass: KClass<out ITnkOffAdItem>, layoutClass: KClass<out PlacementViewLayout>) {
        placementLayouts[placementId] = itemClass to layoutClass
    }

    /** The row and layout classes set for a placement, or null when the app set none. */
    fun getPlacementLayout(placementId: String): Pair<KClass<out ITnkOffAdItem>, KClass<out PlacementViewLayout>>? =
        placementLayouts[placementId]

    fun getLayoutInfo(type: TnkLayoutType): LayoutInfo = LayoutInfo(TnkAdListBasicItem::class)

    class LayoutInfo(val viewClass: KClass<out ITnkOffAdItem>)

    class LayoutConfig {
        @set:JvmName("adListToolbar")
        var adListToolbar: KClass<out ITnkRwdToolbar>? = null

        @set:JvmName("adListHeader")
        var adListHeader: KClass<out ITnkRwdHeader>? = null

        fun setAdListToolbar(toolbar: KClass<out ITnkRwdToolbar>) {
            adListToolbar = toolbar
        }

        fun setAdListHeader(header: KClass<out ITnkRwdHeader>) {
            adListHeader = header
        }
    }

    /** The category and filter that the offerwall list opens on. */
    class HeaderConfig {
        var startCategory: Int = 0
        var startFilter: Int = 0
    }
}
