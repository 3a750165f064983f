/*
 * Setter reference for a property that is identified entirely by its PropertyDescriptor: equals,
 * hashCode and getCorrespondingProperty all rely on it alone. Its name wraps the property name,
 * and its return type is the unit type. Both parameter lists end with one lazily computed extra
 * list. invoke forwards its single argument to the descriptor's setter and returns the Kotlin
 * unit.
 */
package unnamed;

import java.util.List;

public final class PropertySetterReference extends PropertyAccessor implements FeedCallbacks, SetterFunction {
    public final PropertyDescriptor descriptor;
    public final KSerializerLazy extraParameters = LazyFactory.create(ThreadSafetyMode.PUBLICATION, new LazyInitializer(this, 0));
    public final KSerializerLazy caller = LazyFactory.create(ThreadSafetyMode.PUBLICATION, new LazyInitializer(this, 1));

    public PropertySetterReference(final PropertyDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final ExtensionHost getPropertyDescriptor() {
        return descriptor;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PropertySetterReference && UiComposablesKt.areEqual(descriptor, ((PropertySetterReference) other).descriptor);
    }

    @Override
    public final List getContextReceiverParameters() {
        // Context receiver parameters and ordinary parameters both append the same lazily built
        // extra list to the descriptor's own.
        return ListUtils.concat(descriptor.getContextReceiverParameters(), extraParameters.getValue());
    }

    @Override
    public final String getName() {
        // For a property named count, this yields <set-count>.
        return "<set-" + descriptor.getName() + ">";
    }

    @Override
    public final List getParameters() {
        return ListUtils.concat(descriptor.getParameters(), extraParameters.getValue());
    }

    @Override
    public final ReflectedType getReturnType() {
        return JvmTypes.unitType;
    }

    @Override
    public final int hashCode() {
        return descriptor.hashCode();
    }

    @Override
    public final Object invoke(Object p0) {
        ((PropertySetterReference) descriptor.setter.getValue()).call(p0);
        return KotlinUnit.INSTANCE;
    }

    @Override
    public final PropertyBase getCorrespondingProperty() {
        return descriptor;
    }

    @Override
    public final ReflectedMethodHandle getCallerFunction() {
        return (ReflectedMethodHandle) caller.getValue();
    }

    @Override
    public final String toString() {
        return "setter of " + descriptor;
    }
}
