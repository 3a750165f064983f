/*
 * Three bare constants in a fixed order, with no fields or methods.
 */
package unnamed;

public enum ConstraintOrigin {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION;
}
