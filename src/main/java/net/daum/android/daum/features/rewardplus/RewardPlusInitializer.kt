/*
 * RewardPlusInitializer is an androidx.startup initializer that sets up the reward SDK when the
 * app starts. It takes the TnkRwdDaum instance from the offerwall manager in the Hilt singleton
 * graph, then sets its COPPA flag and scheme. It then routes SDK callbacks to a newly created
 * OfferWallWebClient.
 */
package net.daum.android.daum.features.rewardplus

import android.content.Context
import androidx.startup.Initializer
import com.tnkfactory.ad.rwddaum.TnkRwdDaum
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import unnamed.OfferWallWebClient
import unnamed.OfferwallComponent

class RewardPlusInitializer : Initializer<Unit> {
    override fun create(context: Context) {

        val offerwallManager = EntryPointAccessors.fromApplication<OfferwallComponent>(context).getOfferwallManager()

        EntryPointAccessors.fromApplication<Dependency>(context)
        val webClient = OfferWallWebClient()

        val tnkRwdDaum = offerwallManager.tnkRwdDaum
        tnkRwdDaum.setCOPPA(false)
        tnkRwdDaum.setScheme("tnkrwd000000")

        // The callback is registered on the TnkRwdDaum class, not the instance, and hands each
        // result and message to webClient.
        TnkRwdDaum.setTnkCallback { result, message ->
            webClient.onTnkCallback(result, message)
        }
    }

    /**
     * An empty list means startup runs this initializer without first waiting on any other
     * Initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return ArrayList()
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Dependency
}
