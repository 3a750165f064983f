/*
 * Lists the four swipe directions: up, down, left and right.
 */
package unnamed;

public enum SwipeDirection {
	Up, Down, Left, Right;
}
