package unnamed

/**
 * An ad request of the ads SDK (VideoAdsRequest is the video one).
 */
interface AdsRequest
