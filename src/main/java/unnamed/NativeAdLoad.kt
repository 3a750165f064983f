package unnamed

import com.kakao.adfit.ads.media.NativeAdLoader
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the loader reports through the listener. It yields a failure Result when load
 * returns false.
 */
suspend fun NativeAdLoader.loadNativeAd(adBlockId: Int): Result<NativeAd> = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation(LoaderCancellationHandler(this, 18))

    // a load that could not be started resumes with a failure
    if (!load(adBlockId, NativeAdLoadListener(continuation)) && continuation.isActive) {
        // The isActive check keeps a cancelled or already resumed continuation from being resumed
        // twice, which throws.
        continuation.resume(Result.failure(RuntimeException()))
    }
}
