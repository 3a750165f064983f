/*
 * Two-valued enum separating the home side from the away side.
 */
package unnamed;

public enum TeamSide {
    HOME,
    AWAY;

    TeamSide() {}
}
