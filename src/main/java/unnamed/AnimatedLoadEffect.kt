/*
 * Chains flows and then suspends in FlowOps.collectAndAwait. The ViewStateReader snapshot flow is
 * joined in SwitchingFlowCombiner with a flow built from a DefaultValueProvider snapshot through
 * ProviderFlow and TransformFlow. The joined flow goes to a SpringAnimationAdapter made from the
 * duration, immediate flag, label and renderer.
 */
package unnamed

import android.view.View

import androidx.compose.runtime.snapshotFlow

/**
 * Combines a snapshot flow of [containerView]'s state with a second snapshot flow
 * and collects the combined flow with a [SpringAnimationAdapter].
 */
suspend fun AnimatedLoadEffect(
    containerView: View,
    startValue: Float,
    endValue: Float,
    label: String,
    state: ObservedState,
    stepHeight: Float,
    animationDurationMs: Long,
    immediate: Boolean,
    rendererBlock: EditorUi2,
) {
    // snapshotFlow reruns the reader whenever Compose state it reads changes, and emits only
    // results that differ from the previous one.
    val sourceFlow = snapshotFlow(
        ViewStateReader(containerView, startValue, endValue, label, state, stepHeight),
    )

    val providerFlow = ProviderFlow(
        snapshotFlow(DefaultValueProvider(26)),
        3,
    )
    val conditionalFlow = TransformFlow(
        providerFlow,
        StarAccumulationEasing(2, 22, null),
    )
    val sourceScanFlow = SwitchingFlowCombiner(
        sourceFlow,
        conditionalFlow,
        CombineStep(3, 2, null),
        1,
    )

    FlowOps.collectAndAwait(
        sourceScanFlow,
        SpringAnimationAdapter(animationDurationMs, immediate, label, rendererBlock, null),
    )
}
