// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. How the offerwall writes amounts of points: the formatter that the app sets.
package com.tnkfactory.ad.rwd

class Resources {
    var numberFormatter: (Long) -> String = { it.toString() }

    fun formatCurrency(value: Long): String = numberFormatter(value)

    companion object {
        private val instance = Resources()

        @JvmStatic
        fun getResources(): Resources = instance
    }
}
