/*
 * Abstract event base with no members of its own that implements EventMarker.
 */
package unnamed;

public abstract class BaseEvent2 implements EventMarker {
}
