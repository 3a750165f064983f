/*
 * Marker interface that adds nothing beyond what Function0Holder already declares.
 */
package unnamed;

public interface AccessibilityAnnouncement extends Function0Holder {
}
