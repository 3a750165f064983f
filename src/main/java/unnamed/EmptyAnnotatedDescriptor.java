/*
 * Describes an unnamed member of a containing declaration, with a source derived from an element
 * class; every flag query returns false, annotations are empty, modality is 0 and visibility is
 * ParameterKind.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class EmptyAnnotatedDescriptor extends DescriptorBase {
    public final ContainingDeclaration containingClass;
    public final UnitFormatter source;

    public EmptyAnnotatedDescriptor(DeclarationParent containingClass, ClassDescriptorBase elementClass) {
        // The getClass calls throw NullPointerException at once if either argument is null.
        containingClass.getClass();
        elementClass.getClass();
        this.containingClass = containingClass;
        // The source is built once here, and getSourceFile hands back that same object.
        this.source = ExitAdComposablesKt.withInvariantArguments(elementClass);
    }

    @Override
    public final SourceFile getSourceFile() {
        return this.source;
    }

    @Override
    public final boolean isLateinit() {
        return false;
    }

    @Override
    public final boolean isConst() {
        return false;
    }

    @Override
    public final ContainingDeclaration getContainingDeclaration() {
        return this.containingClass;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final int getModality() {
        return 0;
    }

    @Override
    public final ParameterKind getVisibility() {
        return ParameterKind.INSTANCE;
    }
}
