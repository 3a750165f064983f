// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. A filter of the offerwall list (category and filter ids), handed to its header and toolbar.
package com.tnkfactory.ad

class TnkRwdFilter(val category: Int, val filter: Int)
