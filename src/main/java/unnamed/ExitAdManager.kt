/*
 * Manages an exit ad held by adController. It clears the ad once its age reaches a configured
 * limit, raises a blocked flag for the length of any block set by a daily cap or a cooldown, and
 * loads ads, logging failures.
 */
package unnamed

import java.time.Instant
import java.time.ZoneId
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class ExitAdManager(
    private val adProvider: AdProvider,
    private val settings: AppConfig,
    private val storage: ConfigRepository,
    private val adController: ExitAdRepository,
    private val timeSource: MultiTypeHolder
) {
    companion object {
        private val timeout = 10.seconds
    }

    private val adState = MutableStateFlow(AdStateValue.initial)
    private val adStateFlow = StateFlowWrapper(adState)
    private val blockedState = MutableStateFlow(false)
    private val blockedFlow = StateFlowWrapper(blockedState)
    private var job: CoroutineJob? = null

    suspend fun clearExpiredExitAd() {
        val ad = adController.exposedFlow.value ?: return
        val snap = SwitchingFlow(settings.extendedLimit, 11).first()
        // Despite its name, this holds the milliseconds elapsed since loading, and the ad is
        // cleared only once that reaches the snapshot's millis.
        val hour = System.currentTimeMillis() - ad.loadedAt
        if (hour < snap.millis) return

        logger.tag("DU_" + "ExitAd")
        logger.debug(null, "clear expired exit ad on foreground")
        adController.clearState();
    }

    suspend fun applyExposurePolicy(
        policy: ExposurePolicy,
        exposure: ExitAdExposureValue
    ) {
        val now = System.currentTimeMillis()
        val today = Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault()).toLocalDate()
        // Exposures from an earlier day count as zero, so the cap resets at local midnight.
        val todayCount = if (exposure.day == today.toEpochDay()) exposure.count else 0

        // At the cap, the block lasts until the next local midnight; otherwise it lasts until
        // lastExposedAt plus the cooldown, e.g. 1000 ms plus 60 s gives 61000 ms, and a
        // lastExposedAt of 0 means no block.
        var cooldownUntil: Long? = if (todayCount >= policy.maxExposures) {
            today.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        } else {
            val cooldown = exposure.lastExposedAt + policy.cooldownSeconds * 1000L;
            if (exposure.lastExposedAt > 0 && now < cooldown) cooldown else null
        };

        if (cooldownUntil == null) {
            blockedState.value = false
            return
        }

        val blockDuration = (cooldownUntil - now).milliseconds

        logger.tag("DU_" + "ExitAd")
        logger.debug(null, "exit ad blocked by exposure policy for $blockDuration")
        // The ad is cleared and blocked stays true for the whole delay.
        blockedState.value = true
        adController.clearState()
        delay(blockDuration)
        blockedState.value = false
    }

    suspend fun loadExitAd(
        str: String
    ) {
        // A failed fetch is logged with its cause and not rethrown.
        adController.fetchAd(str).onFailure { failure ->
            logger.tag("DU_" + "ExitAd")
            logger.error(failure, "failed to load exit ad")
        }
    }
}
