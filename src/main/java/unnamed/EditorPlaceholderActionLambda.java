/*
 * Function2 that calls ComposeParcelKt.PlaceholderFrame with eight values captured at construction
 * and the Composer it receives. The Integer argument is only null-checked; the stored changedBits
 * with bit 0 set goes through i2n.j and is passed in its place.
 */
package unnamed;

import net.daum.android.daum.features.community.editor.EditorPlaceholder;

public final class EditorPlaceholderActionLambda implements Function2 {
    public final Model2 scope;
    public final b8f editorState;
    public final int flags;
    public final EditorPlaceholder placeholder;
    public final Function1 onChange;
    public final Function0 content;
    public final Function1 onSubmit;
    public final Modifier2 colors;
    public final int changedBits;

    public EditorPlaceholderActionLambda(Model2 model2, b8f b8f, int i, EditorPlaceholder editorPlaceholder, Function1 function1, Function0 function0, Function1 function12, Modifier2 modifier2, int i2) {
        this.scope = model2;
        this.editorState = b8f;
        this.flags = i;
        this.placeholder = editorPlaceholder;
        this.onChange = function1;
        this.content = function0;
        this.onSubmit = function12;
        this.colors = modifier2;
        this.changedBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedBits = i2n.j(this.changedBits | 1);
        Model2 model2 = this.scope;
        b8f b8f = this.editorState;
        // Arguments go out in constructor order, so scope, editorState, flags, placeholder,
        // onChange, content, onSubmit and colors must keep that order to match PlaceholderFrame's
        // parameters.
        int i = this.flags;
        EditorPlaceholder editorPlaceholder = this.placeholder;
        Function1 function1 = this.onChange;
        Function0 function0 = this.content;
        Function1 function12 = this.onSubmit;
        Modifier2 modifier2 = this.colors;
        ComposeParcelKt.PlaceholderFrame(model2, b8f, i, editorPlaceholder, function1, function0, function12, modifier2, composer, changedBits);
        return Unit.INSTANCE;
    }
}
