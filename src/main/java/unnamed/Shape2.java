/*
 * Two shapes, Square and Circle, with ordinals 0 and 1.
 */
package unnamed;

public enum Shape2 {
    Square,
    Circle
}
