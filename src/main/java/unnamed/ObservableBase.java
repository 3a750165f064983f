/*
 * Abstract base that joins BridgeAdapter with the ObservableMarker type and adds no members.
 */
package unnamed;

public abstract class ObservableBase extends BridgeAdapter implements ObservableMarker {}
