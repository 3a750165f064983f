/*
 * Two filter kinds, with Lsq2 at ordinal 0 and Impulse at ordinal 1.
 */
package unnamed;

public enum FilterKind {
    Lsq2, Impulse;
}
