/*
 * Three drag states, in ordinal order CHECKING, VERTICAL_DRAGGING and HORIZONTAL_DRAGGING.
 */
package unnamed;

public enum DragState {
   CHECKING,
   VERTICAL_DRAGGING,
   HORIZONTAL_DRAGGING;
}
