package unnamed

import com.kakao.adfit.ads.media.NativeAdBinder
import com.kakao.adfit.ads.media.NativeAdLoader
import kotlinx.coroutines.CancellableContinuation

/** Hands a native ad load's outcome to the coroutine that waits for it (NativeAdLoader resumes [continuation]). */
class ContinuationAdLoadListener(
    val continuation: CancellableContinuation<List<NativeAdBinder>>
) : NativeAdLoader.AdLoadListener
