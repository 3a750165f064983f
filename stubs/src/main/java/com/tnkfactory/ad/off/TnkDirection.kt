// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. The side of a list row that ends its group (the last row of a list is drawn as its bottom).
package com.tnkfactory.ad.off

object TnkDirection {
    const val BOTTOM = 8
}
