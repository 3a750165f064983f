/*
 * Callable element that can be invoked with positional or mapped arguments and inspected for name,
 * signature, visibility and modifiers.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface ReflectiveCallable2 extends Annotated {
    Object call(Object... args);
    Object callBy(Map args);
    String getName();

    List getParameters();
    TypeDescriptor getReturnType();
    List getTypeParameters();
    VisibilityKind getVisibility();
    boolean isAbstract();
    boolean isFinal();
    boolean isOpen();
    boolean isSuspend();
}
