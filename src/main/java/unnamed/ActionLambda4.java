/*
 * A one-argument function whose work depends on variant: 0 returns a new DisposableAction built
 * from editor and 7, and any other variant tells editor its size changed and returns the unit
 * instance.
 */
package unnamed;

public final class ActionLambda4 extends LambdaBase implements UnaryFunction {
    public final int variant;
    public final SelectionEditor editor;

    public ActionLambda4(SelectionEditor selectionEditor, int i) {
        super(1);
        this.variant = i;
        this.editor = selectionEditor;
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        switch (this.variant) {
            case 0:
                Content2 content2 = (Content2) obj;
                return new DisposableAction(this.editor, 7);
            default:
                // Non-zero variants need a Size4 argument; any other type throws
                // ClassCastException before the editor is notified.
                long value = ((Size4) obj).value;
                this.editor.onSizeChanged();
                return kotlinUnit;
        }
    }
}
