// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. A banner of the offerwall: the ad it leads to.
package com.tnkfactory.ad.rwd

class BannerItem(val appId: Long)
