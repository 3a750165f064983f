/*
 * Describes one value parameter of a callable: its owner, name, type, position and whether it
 * declares a default. The kind is fixed to VALUE, and it always reports not vararg and not
 * crossinline. Every other getter returns a field set in the constructor.
 */
package unnamed;

public final class NamedValueDescriptor extends ParameterDescriptorBase
{
    public final CallableDeclaration owner;
    public final String name;
    public final KotlinTypeRef type;
    public final int index;
    public final ParameterKind kind;
    public final boolean hasDefault;
    
    public NamedValueDescriptor(final CallableDeclaration owner, final String name, final KotlinTypeRef type, final int index, final boolean hasDefault) {
        // Null check on type, so getType never returns null.
        type.getClass();
        this.owner = owner;
        this.name = name;
        this.type = type;
        this.index = index;
        this.kind = ParameterKind.VALUE;
        this.hasDefault = hasDefault;
    }
    
    @Override
    public final KotlinTypeRef getType() {
        return this.type;
    }
    
    @Override
    public final boolean isVararg() {
        return false;
    }
    
    @Override
    public final boolean declaresDefaultValue() {
        return this.hasDefault;
    }
    
    @Override
    public final Declaration getContainingDeclaration() {
        return this.owner;
    }
    
    @Override
    public final boolean isCrossinline() {
        return false;
    }
    
    @Override
    public final String getName() {
        return this.name;
    }
    
    @Override
    public final int getIndex() {
        return this.index;
    }
    
    @Override
    public final ParameterKind getKind() {
        return this.kind;
    }
}
