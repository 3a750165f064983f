package unnamed

/**
 * The VAST CompanionAds `required` attribute: all companions must show, at least one, or none.
 */
enum class CompanionRequired {
    ALL,
    ANY,
    NONE
}
