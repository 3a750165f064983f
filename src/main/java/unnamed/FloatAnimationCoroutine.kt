package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate

/**
 * 0부터 [targetValue]까지 값을 애니메이션하며 매 프레임을 [frameState]와 수신 객체에 전달하는 블록
 */
fun FloatAnimationCoroutine(

    targetValue: Float,

    animationSpec: AnimationSpec<Float>,

    frameState: AnimationFrameState
): suspend AnimationFrameTarget.() -> Unit = {

    animate(
        initialValue = 0f,
        targetValue = targetValue,
        animationSpec = animationSpec,
        block = AnimationFrameBlock(frameState, this, 25)
    )
}
