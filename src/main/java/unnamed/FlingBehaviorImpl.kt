/*
 * Drives a fling. invoke runs FlingScrollBlock on scrollSpec, then reports zero to the update
 * callback. It returns the spec's current value, or 0 when the result value is zero. flingStep
 * picks how the fling runs: with zero offset or velocity it only builds a spec. Otherwise it
 * projects how far the velocity carries from zero with the swipe animation spec. If that distance
 * reaches the offset it uses a bounded fling, else the decay-based handler.
 */
package unnamed

import kotlin.math.abs

class FlingBehaviorImpl(
    val settings: SettingsHolder,
    val swipeScope: SwipeScope,
    val decay: DecayHolder
) : SuspendInvoker2 {
    override suspend fun invoke(scope: FlingAnimationAdapter, velocity: Float): Float {
        return invokeInternal(scope, velocity, FlingCallbacks.DEFAULT)
    }

    suspend fun invokeInternal(transform: FloatTransform, velocity: Float, onUpdate: (Float) -> Unit): Float {
        val result: FlingResult = scrollWith(transform, velocity, onUpdate)
        val floatValue: Float = result.value.toFloat()
        val animationSpec: FlingSpec = result.spec
        // A zero result value yields 0 without reading the spec, so a spec left mid-value does not
        // leak through.
        return if (floatValue != 0.0f) (animationSpec.current() as Number).toFloat() else 0.0f
    }

    suspend fun scrollWith(transform: FloatTransform, velocity: Float, onUpdate: (Float) -> Unit): FlingResult {
        val result: FlingResult = CoroutineLauncher.withContext(
            scrollSpec,
            FlingScrollBlock(this, velocity, onUpdate, transform, null)
        ) as FlingResult
        // The remaining offset is reported as zero once the fling is over
        onUpdate.invoke(0.0f)
        return result
    }

    companion object {
        @JvmStatic
        suspend fun flingStep(
            behavior: FlingBehaviorImpl,
            transform: FloatTransform,
            offset: Float,
            velocity: Float,
            listener: FlingListener?
        ): FlingSpec {
            if (abs(offset) == 0.0f || abs(velocity) == 0.0f) {
                // Neither offset nor velocity gives anything to animate, so the spec is built
                // straight from the inputs.
                return FlingSpecs.create(offset, velocity, 28)
            }
            val swipe: SwipeScope = behavior.swipeScope
            val defaults = AnimationDefaults.DEFAULT
            // For example, if the velocity would carry 300 pixels and the offset is 200, the
            // bounded fling runs; with an offset of 500 the decay handler takes over.
            val flingerDelta: ValueDelta = ServiceHub2(swipe.animationSpec).updatePosition(
                ValueDelta(0.0f),
                ValueDelta(velocity)
            ) as ValueDelta
            val pixels: Float = flingerDelta.value
            // A fling that travels at least the requested offset is bounded, otherwise the decay handles it
            val fling: Fling =
                if (abs(pixels) >= abs(offset)) BoundedFling(swipe) else BookHandler(
                    behavior.decay,
                    1
                )
            val runFlingResult: Any? = fling.runFling(transform, offset, velocity, listener)
            return (runFlingResult as FlingResult).spec
        }
    }

    override fun equals(obj: Any?): Boolean {
        if (obj !is FlingBehaviorImpl) {
            return false
        } else {
            // settings is compared by identity while decay and swipeScope use equals, so instances
            // with equal but distinct settings objects are unequal.
            return obj.decay == this.decay && obj.swipeScope == this.swipeScope && obj.settings === this.settings
        }
    }

    override fun hashCode(): Int {
        // Combines the hashes as settings + 31 * (swipeScope + 31 * decay), matching the three
        // fields that equals checks.
        return this.settings.hashCode() + ((this.swipeScope.hashCode() + (this.decay.hashCode() * 31)) * 31)
    }

    val scrollSpec: MotionContext = androidx.compose.foundation.gestures.a.b
}
