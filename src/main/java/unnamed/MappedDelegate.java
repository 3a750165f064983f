/*
 * TypeMapping that forwards queries to a wrapped delegate, with kind choosing between two
 * behaviours. Kind 0 reports itself as wrapping, takes isApproximating from the delegate, and
 * wraps non-null projections with the queried type's parameter. Any other kind uses the base class
 * answers for isApproximating and isWrapping and returns the delegate's projection unchanged.
 * filter, isEmpty and prepare forward unchanged for all kinds.
 */
package unnamed;

public final class MappedDelegate extends TypeMapping {
    public final int kind;
    public final TypeMapping delegate;

    public MappedDelegate(TypeMapping typeMapping, int i) {
        super();
        this.kind = i;
        this.delegate = typeMapping;
    }

    @Override
    public boolean isApproximating() {
        switch (this.kind) {
            case 0:
                return this.delegate.isApproximating();
            default:
                return super.isApproximating();
        }
    }

    @Override
    public boolean isWrapping() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.isWrapping();
        }
    }

    @Override
    public final AnnotationSet filter(AnnotationSet annotationSet) {
        // Throws NullPointerException on a null set before delegating; both branches forward the
        // same way.
        annotationSet.getClass();
        switch (this.kind) {
            case 0:
                return this.delegate.filter(annotationSet);
            default:
                return this.delegate.filter(annotationSet);
        }
    }

    @Override
    public final ProjectionValue get(TypeNode type) {
        switch (this.kind) {
            case 0:
                // A null projection from the delegate stays null. The classifier is consulted only
                // when there is something to wrap, and a classifier that is not a type parameter
                // passes null to the wrapper.
                ProjectionValue projection = this.delegate.get(type);
                ProjectionValue result = null;
                if (projection != null) {
                    // Wrap the projection with the type's parameter when its classifier is one
                    ClassifierNode classifier = type.constructorNode().classifier();
                    result = ProjectionWrapper.wrap(projection, classifier instanceof TypeParamNode ? (TypeParamNode) classifier : null);
                }
                return result;
            default:
                return this.delegate.get(type);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.delegate.isEmpty();
            default:
                return this.delegate.isEmpty();
        }
    }

    @Override
    public final TypeNode prepare(TypeNode type, TypePosition position) {
        // Both arguments must be non-null; the same forward happens whatever the kind.
        type.getClass();
        position.getClass();
        switch (this.kind) {
            case 0:
                return this.delegate.prepare(type, position);
            default:
                return this.delegate.prepare(type, position);
        }
    }
}
