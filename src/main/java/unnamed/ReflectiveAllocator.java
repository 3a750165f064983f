/*
 * Allocator that creates instances by calling a factory Method through reflection, but only after
 * checking that the requested type can be instantiated.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends Allocator {

    public final Method factoryMethod;

    public ReflectiveAllocator(Method factoryMethod) {
        this.factoryMethod = factoryMethod;
    }

    @Override
    public final Object allocate(Class type) throws IllegalAccessException, InvocationTargetException {
        String message = DynamicHolder.checkInstantiable(type);
        // A null message means the check passed. The method is invoked with a null receiver, so it
        // must be static, and it receives the type and Object.class.
        if (message == null) {
            return factoryMethod.invoke(null, type, Object.class);
        }
        Dispatcher4.throwAssertionError("UnsafeAllocator is used for non-instantiable type: " + message);
        return null;
    }

}
