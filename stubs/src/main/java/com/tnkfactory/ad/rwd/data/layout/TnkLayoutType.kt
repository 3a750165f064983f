// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. The kinds of offerwall rows whose view the app may choose.
package com.tnkfactory.ad.rwd.data.layout

enum class TnkLayoutType {
    AD_LIST_NORMAL,
}
