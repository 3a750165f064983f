package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Entry point of the reward offerwall: RewardPlusInitializer (androidx.startup) and the rewardplus scheme
 * routes are built outside Hilt, so they fetch the app's one OfferwallManager through it.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface OfferwallComponent {
    fun getOfferwallManager(): OfferwallManager
}
