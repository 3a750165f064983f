/*
 * Ten button appearances, grouped as five solid, three outline and two weak variants.
 */
package unnamed;

public enum ButtonStyle {
    SOLID_OVERLAY,
    SOLID_ACCENT,
    SOLID_LIVE,
    SOLID_PRIMARY,
    SOLID_SECONDARY,
    OUTLINE_GHOST,
    OUTLINE_ACCENT,
    OUTLINE_PRIMARY,
    WEAK_ACCENT,
    WEAK_PRIMARY;
}
