/*
 * Three declared constants, Start, Stop and AcceptCheck, with no fields or behavior.
 */
package unnamed;

public enum ConnectionPhase {
    Start,
    Stop,
    AcceptCheck
}
