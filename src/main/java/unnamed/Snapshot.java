/*
 * Holds an Event2 source, an attribute map and a timestamp. All three are final and set once in
 * the constructor.
 */
package unnamed;

import java.util.Map;

public final class Snapshot {
    public final Event2 source;
    public final Map attributes;
    public final long timestamp;

    public Snapshot(Event2 view, Map map, long j) {
        this.source = view;
        this.attributes = map;
        this.timestamp = j;
    }
}
