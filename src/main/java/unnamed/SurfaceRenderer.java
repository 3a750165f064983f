/*
 * Records every argument of a ModalSheetHost.render call, from the dismiss callback and sheet
 * state through colors, insets and content, so the call can be repeated with a new composer. It
 * extends Lambda with arity 2, which matches invoke(composer, int). It returns the Kotlin Unit
 * instance after rendering.
 */
package unnamed;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SurfaceRenderer extends Lambda implements BinaryInvoker {
    public final Function0 onDismissRequest;
    public final Modifier2 modifier;
    public final ModalSheetState sheetState;
    public final float sheetMaxWidth;
    public final nqf shape;
    public final long containerColor;
    public final long contentColor;
    public final long scrimColor;
    public final BinaryInvoker dragHandle;
    public final BinaryInvoker windowInsets;
    public final SheetProperties properties;
    public final ComposableLambda2 content;
    public final int changed;

    public SurfaceRenderer(Function0 onDismissRequest, Modifier2 modifier, ModalSheetState sheetState, float sheetMaxWidth, nqf shape, long containerColor, long contentColor, long scrimColor, BinaryInvoker dragHandle, BinaryInvoker windowInsets, SheetProperties properties, ComposableLambda2 content, int changed) {
        super(2);
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.sheetMaxWidth = sheetMaxWidth;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.scrimColor = scrimColor;
        this.dragHandle = dragHandle;
        this.windowInsets = windowInsets;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        j84 composer = (j84) p1;
        ((Number) p2).intValue();
        // The int argument is only unboxed and then dropped. The flags come from the stored
        // changed value with bit 0 forced on: for example, changed 6 becomes 7 before updateFlags.
        int flags = ChangedFlagsUtil.updateFlags(this.changed | 1);
        ModalSheetHost.render(this.onDismissRequest, this.modifier, this.sheetState, this.sheetMaxWidth, this.shape, this.containerColor, this.contentColor, this.scrimColor, this.dragHandle, this.windowInsets, this.properties, this.content, composer, flags);
        return KotlinUnit.INSTANCE;
    }
}
