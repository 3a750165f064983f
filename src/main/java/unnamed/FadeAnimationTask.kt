package unnamed

/**
 * Springs the holder's animated value back to zero.
 */
class FadeAnimationTask(
    private val holder: LayoutRunnable,
) {
    suspend operator fun invoke() {
        (holder.target as ValueState).animateValueTo(0f,
            springSpec(stiffness = 400f, visibilityThreshold = 0.5f),
            true
        )
    }
}
