/*
 * Function descriptor contract on top of gg2: original and base descriptors, substitution,
 * visibility, and modifier flags such as inline, suspend and operator.
 */
package unnamed;

public interface FunctionDescriptor2 extends gg2 {
    FunctionDescriptor2 getOriginal();

    FunctionDescriptor2 getBaseDescriptor();

    boolean isExpect();

    boolean isExternal();

    FunctionDescriptor2 substitute(jfh substitutor);

    ua7 getVisibility();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();

    boolean isDeprecated();
}
