/*
 * Plays one of several fixed alpha animations on a shared AlphaHolder, chosen by the variant given
 * at construction. Each branch either animates pressedAlpha or restAlpha toward a fixed target
 * with the menu easing, or snaps both values and then passes a FollowUpAnimation to runInScope.
 */
package unnamed

import kotlinx.coroutines.delay

class AnimationSequence(
    private val variant: Int,
    private val animators: AlphaHolder,
) {

    suspend fun play() {
        when (variant) {
            0 -> animators.pressedAlpha.animateTo(
                targetValue = 3.52f,
                animationSpec = MenuComposables.createDefaultAnimationSpec(350, easing = MenuEasing)
            )
            1 -> animators.restAlpha.animateTo(
                targetValue = 0f,
                animationSpec = MenuComposables.createDefaultAnimationSpec(350, easing = MenuEasing)
            )
            // Snapping sets both values at once with no animation, so follow-up variant 0 starts
            // from pressedAlpha 0.3 and restAlpha 0.9.
            2 -> {
                animators.pressedAlpha.snapTo(0.3f)
                animators.restAlpha.snapTo(0.9f)
                runInScope {
                    FollowUpAnimation(0, animators).play()
                }
            }
            3 -> animators.pressedAlpha.animateTo(
                targetValue = 4.48f,
                animationSpec = MenuComposables.createDefaultAnimationSpec(500, easing = MenuEasing)
            )
            4 -> animators.restAlpha.animateTo(
                targetValue = 0f,
                animationSpec = MenuComposables.createDefaultAnimationSpec(500, easing = MenuEasing)
            )
            5 -> {
                animators.pressedAlpha.snapTo(0.3f)
                animators.restAlpha.snapTo(0.595f)
                // Unlike variant 2, this waits 80 ms after snapping before follow-up variant 1
                // runs.
                delay(80);
                runInScope {
                    FollowUpAnimation(1, animators).play()
                }
            }
            // Variant 6 and every unlisted variant, negatives included, fade restAlpha to 0 in 120
            // ms.
            6 -> animators.restAlpha.animateTo(
                targetValue = 0f,
                animationSpec = MenuComposables.createDefaultAnimationSpec(120, easing = MenuEasing)
            )
            else -> animators.restAlpha.animateTo(
                targetValue = 0f,
                animationSpec = MenuComposables.createDefaultAnimationSpec(120, easing = MenuEasing)
            )
        }
    }
}
