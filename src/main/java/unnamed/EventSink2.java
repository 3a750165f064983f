/*
 * Single-method sink, extending BaseSink, that receives each SinkEvent through accept.
 */
package unnamed;

public interface EventSink2 extends BaseSink {
    void accept(SinkEvent event);
}
