/*
 * Combines two upstream flows through a transform, with mode choosing the strategy. Mode 0 builds
 * a CombineBlock over both flows and the collector and hands it to rxm.I. Any other mode passes
 * both flows to ComponentThemeUtils.collectAndSuspend with FlowArrays.h0 and a CombineTransform.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCombiner implements Flow4 {
    public final Flow4 first;
    public final int mode;
    public final Flow4 second;
    public final fa7 transform;

    public FlowCombiner(Flow4 first, Flow4 second, fa7 transform, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector3 collector, Continuation continuation) {
        int mode = this.mode;
        Object unit = KotlinUnit.INSTANCE;
        in4 suspended = in4.COROUTINE_SUSPENDED;
        switch (mode) {
            case 0: {
                CombineBlock block = new CombineBlock(this.first, this.second, collector, this.transform, null, 6);
                Object result = rxm.I(block, continuation);
                // The suspension marker is returned as is so the caller sees the suspension. Any
                // other result is replaced by Unit, and the mode 1 branch does the same.
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            default: {
                Flow4[] flows = new Flow4[]{this.first, this.second};
                Object component = ComponentThemeUtils.collectAndSuspend(collector, FlowArrays.h0, new CombineTransform(this.transform, null, 6), continuation, flows);
                if (component == suspended) {
                    return component;
                }
                return unit;
            }
        }
    }
}
