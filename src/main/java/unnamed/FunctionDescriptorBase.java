/*
 * Abstract base for function descriptors. It declares the accessors a function declaration exposes
 * (name, visibility, source, parameters, receivers, return type, modifier flags, overrides) plus
 * substitution hooks, and leaves them all to subclasses. Its only concrete code routes both copy
 * views through asSelf.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class FunctionDescriptorBase implements FunctionDescriptor, CallableDeclaration {
    /**
     * Both asFunctionCopy and asSymbolCopy return asSelf(), so a subclass supplies one method and
     * serves both views.
     */
    @Override
    public FunctionCopy asFunctionCopy() {
        return asSelf();
    }

    @Override
    public SymbolCopy asSymbolCopy() {
        return asSelf();
    }

    public abstract FunctionDescriptorBase asSelf();

    @Override
    public abstract SourceElement getSource();

    @Override
    public abstract VisibilityModifier getVisibility();

    @Override
    public abstract DescriptorName getName();

    public abstract Collection getOverriddenDescriptors();

    public abstract AnnotationSet getAnnotations();

    public abstract KotlinType getExtensionReceiverType();

    public abstract PropertyDescriptor getCorrespondingProperty();

    public abstract ReceiverParameter getExtensionReceiverParameter();

    public abstract DescriptorKind getKind();

    @Override
    public abstract List getTypeParameters();

    public abstract List getValueParameterList();

    public abstract KotlinType getReturnType();

    public abstract KotlinType getDispatchReceiverType();

    public abstract boolean isSuspend();

    public abstract boolean isInline();

    public abstract boolean isOperator();

    public abstract boolean isInfix();

    public abstract boolean isExternal();

    /**
     * substitute, newCopyBuilder and substituteType all return KotlinType, and their results come
     * entirely from subclasses.
     */
    public abstract KotlinType substitute(TypeSubstitution substitutor);

    public abstract KotlinType newCopyBuilder(TypeSubstitution substitutor, TypeAttributes extraAttributes);

    public abstract KotlinType substituteType(TypeAttributes attributes);
}
