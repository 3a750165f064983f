/*
 * Gathers independent helpers: driving scroll-style animations while tracking how much of a target
 * offset is left, choosing a camera id by lens facing, turning an SSLSession into a Handshake,
 * rendering a qualified name with backquoted segments, and running a block with StrictMode disk
 * checks relaxed. The two animate functions wrap a fresh FloatHolder in an AnimationStepBlock, let
 * AnimationSupport run it, and then read the holder to compute the leftover offset.
 * runAnimationStep and clampToTarget are the per-step and final-velocity pieces of that flow.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.StrictMode
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession

object MiscHelpers {
    @JvmField
    val scratchInts = IntArray(2)

    /**
     * Returns targetOffset minus the holder's final value together with the state: a targetOffset
     * of 100 and a holder ending at 80 give 20. sequential is true exactly when the state already
     * has a non-zero velocity.
     */
    suspend fun animateValue(
        scrollTarget: FloatTransform,
        targetOffset: Float,
        animationState: TransactionState,
        decaySpec: DecaySpec,
        onAnimationStep: (Float) -> Unit
    ): FloatAnimationPair {
        val previousValue = FloatHolder()
        val sequential = animationState.velocity != 0.0f
        val animationBlock = AnimationStepBlock(targetOffset, previousValue, scrollTarget, onAnimationStep, 0)
        AnimationSupport.animate(animationState, decaySpec, sequential, animationBlock)
        return FloatAnimationPair(targetOffset - previousValue.value, animationState)
    }

    /**
     * Feeds one delta into the transform and passes the returned amount to onComplete; a
     * CancellationException from the transform cancels the animation and reports 0. The animation
     * is also cancelled when the returned amount differs from delta by more than 0.5, so a delta
     * of 10 with a result of 9.8 keeps running, while a result of 9 stops it.
     */
    fun runAnimationStep(
        canceller: AnimationCanceller,
        transform: FloatTransform,
        onComplete: (Float) -> Unit,
        delta: Float
    ) {
        val result = try {
            transform.transform(delta)
        } catch (e: CancellationException) {
            canceller.cancel()
            0.0f
        }
        onComplete(result)
        // Stop the animation once the target consumes noticeably less than requested
        if (Math.abs(delta - result) > 0.5f) {
            canceller.cancel()
        }
    }

    /**
     * Follows the same flow as animateValue, but AnimationSupport runs the block bounded by
     * targetOffset, and cancelOffset goes to the step block. The final velocity is limited by
     * clampToTarget against the starting velocity, and a zero starting velocity yields zero.
     */
    suspend fun animateClamped(
        scrollTarget: FloatTransform,
        targetOffset: Float,
        cancelOffset: Float,
        animationState: TransactionState,
        animationSpec: TargetSpec,
        onAnimationStep: (Float) -> Unit
    ): FloatAnimationPair {
        val consumed = FloatHolder()
        val initialVelocity = animationState.velocity
        val sequential = animationState.velocity != 0.0f
        val animationBlock = AnimationStepBlock(cancelOffset, consumed, scrollTarget, onAnimationStep, 1)
        AnimationSupport.animateClamped(animationState, targetOffset, animationSpec, sequential, animationBlock)
        val velocity = clampToTarget(animationState.velocity, initialVelocity)
        return FloatAnimationPair(targetOffset - consumed.value, animationState.copy(velocity = velocity))
    }

    /**
     * Examples: (5, 3) gives 3, (-5, -3) gives -3, (2, 3) gives 2, and (-2, 3) gives -2, because
     * only overshoot in maxValue's direction is limited.
     */
    fun clampToTarget(input: Float, maxValue: Float): Float {
        if (maxValue == 0.0f) return 0.0f
        if (if (maxValue > 0.0f) input > maxValue else input < maxValue) {
            return maxValue
        }
        return input
    }

    /**
     * Only facing 0 or 1 can yield an id: for 0 it reads camera "1" and returns "0" when that
     * camera reports LENS_FACING 0, and for 1 it reads camera "0" and returns "1" on LENS_FACING
     * 1. A null facing, any other value or a mismatch returns null, and the cast throws if the
     * characteristics are not Camera2Details.
     */
    fun getCameraIdByLensFacing(provider: CameraProvider, facing: Int?): String? {
        if (facing == null) return null
        var targetId: String? = null
        when (facing) {
            0 -> {
                val id = "1"
                CameraIdValidator.validate(id)
                val chars = CameraProvider.getCharacteristics(provider, id)
                val lensFacing = (chars as Camera2Details).get(CameraCharacteristics.LENS_FACING)
                if (lensFacing == 0) {
                    targetId = "0"
                }
            }
            1 -> {
                val id = "0"
                CameraIdValidator.validate(id)
                val chars = CameraProvider.getCharacteristics(provider, id)
                val lensFacing = (chars as Camera2Details).get(CameraCharacteristics.LENS_FACING)
                if (lensFacing == 1) {
                    targetId = "1"
                }
            }
        }
        return targetId
    }

    /**
     * A missing cipher suite or protocol throws IllegalStateException, while the null cipher names
     * and protocol "NONE" go to HandshakeErrors.raise and then give null. An unverified peer
     * yields an empty peer list, but local certificates are converted without that guard.
     */
    fun parseTlsSession(session: SSLSession): Handshake? {
        val cipherStr = session.cipherSuite ?: throw IllegalStateException("cipherSuite == null".toString())
        if (cipherStr == "TLS_NULL_WITH_NULL_NULL" || cipherStr == "SSL_NULL_WITH_NULL_NULL") {
            HandshakeErrors.raise("cipherSuite == $cipherStr")
            return null
        }
        val cipher = CipherSuite.Companion.forJavaName(cipherStr)
        val protocol = session.protocol ?: throw IllegalStateException("tlsVersion == null".toString())
        if (protocol == "NONE") {
            HandshakeErrors.raise("tlsVersion == NONE")
            return null
        }
        val tlsVersion = SdkUtilities.parseTlsVersion(protocol)
        val peerCertificates = try {
            CertificateUtils.toImmutableList(session.peerCertificates)
        } catch (e: SSLPeerUnverifiedException) {
            emptyList()
        }
        return Handshake(
            tlsVersion,
            cipher,
            CertificateUtils.toImmutableList(session.localCertificates),
            CertificateList(peerCertificates, 0)
        )
    }

    /**
     * Segments are joined by dots, with a separator added only once the builder holds text, so
     * segments a and b c give "a.`b c`".
     */
    fun toDottedName(node: BuiltInsFqName): String {
        val elements = BuiltInsFqName.pathSegments(node)
        val sb = StringBuilder()
        for (element in elements) {
            if (sb.isNotEmpty()) sb.append(".")
            sb.append(escapeIdentifier(element))
        }
        return sb.toString()
    }

    /**
     * Keywords are always backquoted. Other names stay bare only when they are non-empty, made
     * solely of letters, digits and underscores, and start with a Java identifier start: "foo_1"
     * stays as is, "1abc" and "a-b" become "`1abc`" and "`a-b`", and an empty name becomes "``".
     */
    fun escapeIdentifier(element: Element): String {
        val name = element.name
        val isKeyword = name in KeywordSets.hardKeywords
        if (!isKeyword) {
            var i = 0
            while (true) {
                if (i < name.length) {
                    val ch = name[i]
                    if (Character.isLetterOrDigit(ch) || ch == '_') {
                        i++
                        continue
                    }
                } else {
                    if (name.isNotEmpty()) {
                        val codePointAt = name.codePointAt(0)
                        if (Character.isJavaIdentifierStart(codePointAt)) {
                            return name
                        }
                    }
                }
                return "`$name`"
            }
        }
        return "`$name`"
    }

    /**
     * Copies the current thread policy with disk reads and writes permitted, runs the block, and
     * restores the previous policy in finally even if the block throws. Any Throwable, including
     * the NullPointerException from a null block, is logged, reported through the context and
     * turned into a null result.
     */
    fun runWithLaxStrictMode(context: Context, block: Callable<*>?): Any? {
        return try {
            val previousPolicy = StrictMode.getThreadPolicy()
            try {
                StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder(previousPolicy).permitDiskReads().permitDiskWrites().build())
                block!!.call()
            } finally {
                StrictMode.setThreadPolicy(previousPolicy)
            }
        } catch (e: Throwable) {
            AdLogger.error("Unexpected exception.", e)
            ErrorReporter.forContext(context).report("StrictModeUtil.runWithLaxStrictMode", e)
            null
        }
    }
}
