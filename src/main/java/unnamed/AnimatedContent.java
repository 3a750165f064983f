/*
 * Acts as a composable body that chooses one of three ways to render content. The captured state,
 * placeholder, error content, transition, durations and default mask are passed through unchanged.
 * A null content slot selects plain rendering without content; otherwise the animated flag picks
 * animated or plain rendering. Each branch runs inside its own start/end group with a distinct
 * key.
 */
package unnamed;

public final class AnimatedContent implements BinaryInvoker {
    public final BinaryInvoker $content;
    public final ComposableLambda2 $state;
    public final BinaryInvoker $placeholder;
    public final BinaryInvoker $errorContent;
    public final TransitionStyle $transition;
    public final long $enterDuration;
    public final long $exitDuration;
    public final int $$default;
    public final boolean $animated;

    public AnimatedContent(BinaryInvoker content, ComposableLambda2 state, BinaryInvoker placeholder, BinaryInvoker errorContent, TransitionStyle transition, long enterDuration, long exitDuration, int i, boolean animated) {
        this.$content = content;
        this.$state = state;
        this.$placeholder = placeholder;
        this.$errorContent = errorContent;
        this.$transition = transition;
        this.$enterDuration = enterDuration;
        this.$exitDuration = exitDuration;
        this.$$default = i;
        this.$animated = animated;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        UiComposer uiComposer = (UiComposer) composerObj;
        int changed = (Integer) changedObj;
        // Only the low two bits decide whether to run: changed = 2 gives shouldRun false and flags
        // 0, while changed = 3 gives shouldRun true and flags 1.
        boolean shouldRun = (changed & 3) != 2;
        int flags = changed & 1;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        if (composer.shouldExecute(flags, shouldRun)) {
            BinaryInvoker binaryInvoker = $content;
            ComposableLambda2 composableLambda2 = $state;
            BinaryInvoker binaryInvoker2 = $placeholder;
            BinaryInvoker binaryInvoker3 = $errorContent;
            TransitionStyle transition = $transition;
            long enterDuration = $enterDuration;
            long exitDuration = $exitDuration;
            int i = $$default;
            // Without a content slot, plain rendering receives null content and a changed value of
            // 48 instead of 0.
            if (binaryInvoker == null) {
                composer.startGroup(65804652);
                ContentKt.plainContent(composableLambda2, null, binaryInvoker2, binaryInvoker3, transition, enterDuration, exitDuration, i, null, composer, 48);
                composer.endGroup(false);
            } else if ($animated) {
                composer.startGroup(65818542);
                ContentKt.animatedContent(composableLambda2, binaryInvoker, binaryInvoker2, binaryInvoker3, transition, enterDuration, exitDuration, i, null, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(65831182);
                ContentKt.plainContent(composableLambda2, binaryInvoker, binaryInvoker2, binaryInvoker3, transition, enterDuration, exitDuration, i, null, composer, 0);
                composer.endGroup(false);
            }
        } else {
            // When the composer declines to execute, the group is skipped and no rendering
            // function is called.
            composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}
