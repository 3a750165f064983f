/*
 * Two size constants, XS then SM, whose declaration order gives them ordinals 0 and 1.
 */
package unnamed;

public enum Size2 {
    XS,
    SM;

    Size2() {
    }
}
