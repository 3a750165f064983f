/*
 * Holds the arguments for one HomeFeedComposablesKt2.render call, so the call can run later
 * through the two-argument invoke, which supplies the composer.
 */
package unnamed;

public final class ComposeAction implements BinaryInvoker {
    public final ActionParams easing;
    public final int flags;
    public final Modifier2 colorSpec;
    public final float endRadius;
    public final ItemList2 endState;
    public final FeedItemHandler animationSpec;
    public final ItemList2 startState;
    public final float startRadius;

    public ComposeAction(final ItemList2 startState, final ItemList2 endState,
            final float startRadius, final float endRadius,
            final ActionParams easing, final FeedItemHandler animationSpec,
            final Modifier2 colorSpec, final int flags) {
        this.flags = flags;
        this.startState = startState;
        this.endState = endState;
        this.startRadius = startRadius;
        this.endRadius = endRadius;
        this.easing = easing;
        this.animationSpec = animationSpec;
        this.colorSpec = colorSpec;
    }

    @Override
	public final Object invoke(final Object o, final Object o2) {
        // The second argument must be a non-null Integer. Its cast and the getClass null check are
        // the only uses; its value is ignored.
        final UiComposer composer = (UiComposer) o;
        ((Integer) o2).getClass();
        // Bit 0 is forced on in the stored flags before mergeFlags derives the changed mask passed
        // to render.
        final int changed = ChangedFlagsUtil.mergeFlags(this.flags | 0x1);
        HomeFeedComposablesKt2.render(this.startState, this.endState,
                this.startRadius,
                this.endRadius, this.easing, this.animationSpec, this.colorSpec,
                composer, changed);
        // The render call's own result is not used; the unit value is always returned.
        return KotlinUnit.INSTANCE;
    }
}
