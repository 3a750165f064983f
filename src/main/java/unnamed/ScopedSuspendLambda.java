/*
 * Two-argument lambda that calls one of two composable functions again with arguments captured at
 * construction. The constructor that takes a scope sets variant 1, and invoke then calls
 * ComposeHelper.apply. The constructor that takes shape, colors and padding sets variant 0, and
 * invoke calls TrackerProvider.render. Three Object fields hold different types in each variant,
 * so the casts in invoke hold only when the variant matches the constructor that filled them.
 */
package unnamed;

public final class ScopedSuspendLambda extends ArityLambda implements TwoArgFunction {

    /**
     * Chooses the branch taken in invoke; it is fixed by the constructor and never changes.
     */
    public final int variant;
    /**
     * Holds the scope in variant 1 and the shape in variant 0. thirdArg and fifthArg likewise hold
     * the callback and second action, or the colors and padding.
     */
    public final Object firstArg;
    public final NoArgFunction secondArg;
    public final Object thirdArg;
    public final Modifier2 fourthArg;
    public final boolean flag;
    public final Object fifthArg;
    public final ComposableLambda2 sixthArg;
    /**
     * Passed on with bit 0 forced on through updateChangedFlags; changedBits2 is passed unchanged.
     */
    public final int changedBits;
    public final int changedBits2;

    public ScopedSuspendLambda(
            CoroutineScopeHolder scope,
            NoArgFunction action,
            OneArgFunction callback,
            Modifier2 modifier,
            boolean flag,
            NoArgFunction secondAction,
            ComposableLambda2 content,
            int changedBits,
            int changedBits2) {
        super(2);

        this.variant = 1;
        this.firstArg = scope;
        this.secondArg = action;
        this.thirdArg = callback;
        this.fourthArg = modifier;
        this.flag = flag;
        this.fifthArg = secondAction;
        this.sixthArg = content;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        int variant = this.variant;

        KotlinUnit unit = KotlinUnit.INSTANCE;

        int changedBits = this.changedBits;
        Object fifthArg = this.fifthArg;
        Object thirdArg = this.thirdArg;
        Object firstArg = this.firstArg;

        switch (variant) {
            case 0: {
                // The first argument must be a ComposerHandle and the second a Number, or the
                // casts throw ClassCastException.
                ComposerHandle composerHandle = (ComposerHandle) composer;
                ((Number) num).intValue();

                ShapeSpec shape = (ShapeSpec) firstArg;
                ColorValues colors = (ColorValues) thirdArg;
                PaddingSpec padding = (PaddingSpec) fifthArg;

                // Example: changedBits 6 becomes 6 | 1 = 7 before updateChangedFlags.
                int flags = ChangedFlagsUtil.updateChangedFlags(changedBits | 1);
                int defaultBits = this.changedBits2;

                NoArgFunction action = secondArg;
                Modifier2 modifier = fourthArg;
                boolean enabled = this.flag;
                ComposableLambda2 content = sixthArg;

                TrackerProvider.render(action, modifier, enabled, shape, colors, padding, content, composerHandle, flags, defaultBits);

                return unit;
            }
            // Only variant 1, set by the scope constructor, reaches this branch.
            default: {
                ComposerHandle composerHandle = (ComposerHandle) composer;
                ((Number) num).intValue();

                CoroutineScopeHolder scope = (CoroutineScopeHolder) firstArg;
                OneArgFunction callback = (OneArgFunction) thirdArg;
                NoArgFunction secondAction = (NoArgFunction) fifthArg;

                int flags = ChangedFlagsUtil.updateChangedFlags(changedBits | 1);
                int defaultBits = this.changedBits2;

                NoArgFunction action = secondArg;
                Modifier2 modifier = fourthArg;
                boolean enabled = this.flag;
                ComposableLambda2 content = sixthArg;

                ComposeHelper.apply(scope, action, callback, modifier, enabled, secondAction, content, composerHandle, flags, defaultBits);

                return unit;
            }
        }
    }

    public ScopedSuspendLambda(
            NoArgFunction action,
            Modifier2 modifier,
            boolean flag,
            ShapeSpec shape,
            ColorValues colors,
            PaddingSpec padding,
            ComposableLambda2 content,
            int changedBits,
            int changedBits2) {
        super(2);

        this.variant = 0;
        // Roles match the call to TrackerProvider.render in branch 0: shape, colors and padding go
        // into firstArg, thirdArg and fifthArg.
        this.secondArg = action;
        this.fourthArg = modifier;
        this.flag = flag;
        this.firstArg = shape;
        this.thirdArg = colors;
        this.fifthArg = padding;
        this.sixthArg = content;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }
}
