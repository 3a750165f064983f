// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. The caller of an ad event, handed on with it (the app's handlers only pass it through).
package com.tnkfactory.ad.off

interface AdEventListener
