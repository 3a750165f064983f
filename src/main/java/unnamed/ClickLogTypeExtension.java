/*
 * Marker interface that adds no members to ClickLogType.
 */
package unnamed;

public interface ClickLogTypeExtension extends ClickLogType {}
