/*
 * Two layout events: a layout being captured, or a view changing size.
 */
package unnamed;

public enum LayoutEvent {
    CAPTURED_LAYOUT,
    VIEW_SIZE_CHANGED
}
