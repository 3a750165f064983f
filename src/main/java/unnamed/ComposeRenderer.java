/*
 * Composable content lambda that renders a control through TrackerProvider.render. It builds a
 * semantics modifier from the label, colors from the id, a click action from the state and media
 * item, and content from the subtitle text. The semantics block and the click action are stored
 * through the composer and rebuilt only when their inputs change.
 */
package unnamed;

public final class ComposeRenderer implements BinaryInvoker {
    public final String label;
    public final long id;
    public final DismissibleContinuation state;
    public final VideoMediaItem colors;
    public final String subtitle;

    public ComposeRenderer(String str, long j, DismissibleContinuation dismissibleContinuation, VideoMediaItem videoMediaItem, String str2) {
        this.label = str;
        this.id = j;
        this.state = dismissibleContinuation;
        this.colors = videoMediaItem;
        this.subtitle = str2;
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        j84 composer = (j84) obj;
        int intValue = (Integer) obj2;
        // Both values come from the changed-flags int. For example, 2 gives z false and i 0, and 3
        // gives z true and i 1. composerImpl's check on them decides between composing and the
        // else branch.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        q84 composerImpl = (q84) composer;
        if (composerImpl.P(i, z)) {
            String str = this.label;
            boolean changed = composerImpl.f(str);
            Object rememberedValue = composerImpl.M();
            EmptyMarker3 empty = SharedHolder.shared;
            // The semantics lambda is rebuilt and stored only when the label changed or nothing
            // has been stored yet, which is when the slot holds the shared empty marker. Otherwise
            // the stored instance is reused.
            if (changed || rememberedValue == empty) {
                rememberedValue = new SemanticsActionFunction(str, 14);
                composerImpl.i0(rememberedValue);
            }
            s97 semanticsBlock = (s97) rememberedValue;
            Modifier2 semantics = SemanticsModifiers.applySemantics(ColorValue.DEFAULT, false, semanticsBlock);
            ColorValues fabColors = ColorValuesFactory.create(this.id, composerImpl);
            DismissibleContinuation state = this.state;
            boolean changed2 = composerImpl.f(state);
            VideoMediaItem colors = this.colors;
            // The bitwise OR evaluates both change checks, so neither is skipped. The click action
            // is rebuilt when either the state or the colors item changed.
            boolean changed3 = changed2 | composerImpl.f(colors);
            Object rememberedValue2 = composerImpl.M();
            if (changed3 || rememberedValue2 == empty) {
                rememberedValue2 = new DispatchLambda5(24, state, colors);
                composerImpl.i0(rememberedValue2);
            }
            // The subtitle becomes composable content through wrapLambda. The two trailing int
            // arguments are passed to render as they stand.
            TrackerProvider.render((p97) rememberedValue2, semantics, false, null, fabColors, null, HomeScreenComposables.wrapLambda(993640924, new TextLambda(this.subtitle, 3), composerImpl), composerImpl, 805306368, 492);
        } else {
            composerImpl.S();
        }
        return KotlinUnit.INSTANCE;
    }
}
