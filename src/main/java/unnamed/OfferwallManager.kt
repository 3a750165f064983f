package unnamed

import android.content.Context
import com.tnkfactory.ad.rwddaum.TnkRwdDaum
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the app's one TnkRwdDaum: RewardPlusInitializer sets it up at start (COPPA, return scheme) and the
 * rewardplus scheme routes open the offerwall through the same instance.
 */
@Singleton
class OfferwallManager @Inject constructor(@ApplicationContext context: Context) {
    val tnkRwdDaum: TnkRwdDaum = TnkRwdDaum(context)
}
