/*
 * Loads an operational splash, picks an image or Lottie source for it, and shows it only if the
 * controller prepares it within two seconds. The pending flag is set before loading, and a set
 * flag makes the call return at once. Past that check, every path ends by posting
 * SplashFinishEvent; a missing splash or source, or a failed preparation, reduces a RetryEvent
 * instead.
 */
package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Loads the operational splash once and shows it when its content gets ready in time.
 */
class OperationalSplashTask(
    private val controller: EventViewModel2,
    private val force: Boolean,
) {
    suspend operator fun invoke(receiver: FlowCollector6) {
        if (controller.pending) {
            return
        }
        controller.pending = true
        val splash = controller.repository.loadOperationalSplash(force)
        val source: SplashSource? = splash?.let { info ->
            val isLottie = when (info.type) {
                SplashType.IMAGE -> false
                SplashType.LOTTIE -> true
                // Decided by the extension of the URL without query and fragment
                SplashType.AUTO -> info.url.substringBefore('?').substringBefore('#').endsWith(".json", true)
            }
            if (!isLottie) {
                RemoteSplashSource(info.url)
            } else {
                // Asset URLs keep only the path after the asset prefix.
                val spec: LottieSpec = if (info.url.startsWith("file:///android_asset/")) {
                    AssetLottieSpec(info.url.removePrefix("file:///android_asset/"))
                } else {
                    UrlLottieSpec(info.url)
                }
                LottieSplashSource(spec)
            }
        }
        // The content gets two seconds to become ready
        val shown = source?.let {
            // A timeout gives null, and both null and false count as not shown.
            withTimeoutOrNull(2000.milliseconds) { controller.prepareSplash(it) } == true
        } ?: false
        if (splash == null || source == null || !shown) {
            receiver.reduce(RetryEvent(19))
        } else {
            val timing = "show operational splash: $splash"
            DebugLogger.tag("DU_" + "OperationalSplash")
            DebugLogger.debug(null, timing)
            receiver.reduce(SwitchFunction(source, 12))
            controller.navigator.recordExposure()
            val event = TrackingEvent.newEvent()
            event.params.putAll(mapOf("ads" to "inhouse"))
            TrackedEvent(event).send()
            // The splash stays up for its own duration before the finish event is posted.
            delay(splash.durationMillis.milliseconds)
        }
        receiver.postSideEffect(SplashFinishEvent)
    }
}
