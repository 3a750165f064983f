/*
 * Per-frame callback for an animation, with behaviour chosen by kind. The state holder records how
 * much of the animated value has already been handed on, so each frame passes only the increment
 * since the previous frame. The animation is stopped once the target is reached or an increment is
 * not fully consumed.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScrollAnimationLambda extends uta implements s97 {
    public final int kind;
    public final float target;
    public final FloatHolder state;
    public final FloatTransform decay;
    public final s97 onValue;

    public ScrollAnimationLambda(float f, FloatHolder floatHolder, FloatTransform floatTransform, s97 function1, int i) {
        super(1);
        this.kind = i;
        this.target = f;
        this.state = floatHolder;
        this.decay = floatTransform;
        this.onValue = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        s97 function1 = this.onValue;
        FloatTransform floatTransform = this.decay;
        FloatHolder travel = this.state;
        float f = this.target;
        switch (i) {
            case 0:
                AnimationStepScope scope = (AnimationStepScope) obj;
                // Magnitudes are compared so the target works in either direction; once the target
                // is reached, the last step goes up to the clamped value and the animation stops.
                if (Math.abs(((Number) ((x3g) scope.valueState).getValue()).floatValue()) >= Math.abs(f)) {
                    float clamped = MiscHelpers.clampToTarget(((Number) ((x3g) scope.valueState).getValue()).floatValue(), f);
                    MiscHelpers.runAnimationStep(scope, floatTransform, function1, clamped - travel.value);
                    scope.stop();
                    travel.value = clamped;
                }
                else {
                    x3g valueState = (x3g) scope.valueState;
                    MiscHelpers.runAnimationStep(scope, floatTransform, function1, ((Number) valueState.getValue()).floatValue() - travel.value);
                    travel.value = ((Number) valueState.getValue()).floatValue();
                }
                return kotlinUnit;
            default:
                AnimationStepScope stepScope = (AnimationStepScope) obj;
                float clampedTarget = MiscHelpers.clampToTarget(((Number) ((x3g) stepScope.valueState).getValue()).floatValue(), f);
                float delta = clampedTarget - travel.value;
                float applied = 0.0f;
                // If decay throws CancellationException the animation stops and applied stays 0,
                // so onValue still receives 0.
                try {
                    applied = floatTransform.apply(delta);
                }
                catch (CancellationException e) {
                    stepScope.stop();
                }
                function1.invoke(Float.valueOf(applied));
                float remainder = delta - applied;
                // Example: clampedTarget 60 and travel 40 give delta 20; if apply returns 15, the
                // remainder of 5 exceeds 0.5 and the animation stops, and travel becomes 55. It
                // also stops whenever clamping changed the current value.
                if (Math.abs(remainder) > 0.5f || clampedTarget != ((Number) ((x3g) stepScope.valueState).getValue()).floatValue()) {
                    stepScope.stop();
                }
                travel.value += applied;
                return kotlinUnit;
        }
    }
}
