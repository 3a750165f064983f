/*
 * Exposes the modifier flags of a callable function: external, infix, inline, operator and
 * suspend.
 */
package unnamed;

public interface KotlinFunctionModifiers extends ReflectiveCallable2, Function0Holder {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
