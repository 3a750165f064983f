// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. What an ad placement tells the screen that shows it.
package com.tnkfactory.ad

interface PlacementEventListener {
    fun didAdDataLoaded(placementId: String, customData: String?)

    fun didFailedToLoad(placementId: String)

    fun didAdItemClicked(appId: String, appName: String)

    fun didMoreLinkClicked()
}
