/*
 * Content state that also reports a timestamp as a long.
 */
package unnamed;

public interface TimedSource extends ContentState {
    public abstract long getTimestamp();
}
