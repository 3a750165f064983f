/*
 * Visitor whose processFields rejects its input by throwing IllegalStateException, with the
 * annotation set in the message.
 */
package unnamed;

public final class NoConstructorVisitor extends ComponentHolder2 {
    public final int variant;

    public NoConstructorVisitor(DeclarationContext context, int variant) {
        super(context);
        this.variant = variant;
    }

    @Override
    public final Object processFields(AnnotationSet annotationSet, Object data) {
        // Both variants act alike. data is cast to Unit before the throw, so any other data raises
        // ClassCastException instead.
        switch (this.variant) {
            case 0:
                Unit unit = (Unit) data;
                throw new IllegalStateException("No constructors should appear here: " + annotationSet);
            default:
                Unit unit2 = (Unit) data;
                throw new IllegalStateException("No constructors should appear here: " + annotationSet);
        }
    }
}
