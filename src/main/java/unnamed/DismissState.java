/*
 * Names three dismiss states: two directions and a settled state.
 */
package unnamed;

public enum DismissState {
   StartToEnd,
   EndToStart,
   Settled;
}
