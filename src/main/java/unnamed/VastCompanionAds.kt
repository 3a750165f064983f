package unnamed

/**
 * VAST CompanionAds: the companions of a creative and how many of them must show.
 */
interface VastCompanionAds {
    val required: CompanionRequired?
}
