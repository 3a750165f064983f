package unnamed

import kotlinx.serialization.Serializable

/**
 * A main tab's attributes as the api gives them (TabState2.attributes): its title, badge and link. No file gives the class;
 * the fields are the ones MainTabsConfigurationParser reads, under their own names.
 */
@Serializable
data class TabAttributes(
    @JvmField val title: String? = null,
    @JvmField @Serializable(with = MainTabBadgeApiModelSerializer::class) val badge: MainTabBadgeApiModel? = null,
    @JvmField val link: String? = null,
)
