// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. Who asks the reward server: the app id, the advertising id, and whether the user is a child
// (COPPA).
package com.tnkfactory.ad.rwd.data

class SessionInfo {
    var applicationId: String? = null
    var adid: String? = null
    var coppa: Boolean = false
}
