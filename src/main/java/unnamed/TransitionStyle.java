/*
 * Two transition styles, SLIDE and LIFT, with ordinals in that order.
 */
package unnamed;

public enum TransitionStyle {
    SLIDE,
    LIFT
}
