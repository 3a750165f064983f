/*
 * Reads the newest element of the inherited buffer and adds to it, each under this instance's
 * lock, so an increment's read and write happen as one step.
 */
package unnamed;

/**
 * Integer-valued flow whose latest buffered value can be read and incremented.
 */
public final class CounterStateFlow extends Dispatcher implements ObservableValue {
  public CounterStateFlow(int replay, int bufferCapacity, BufferOverflow onBufferOverflow) {
      super(replay, bufferCapacity, onBufferOverflow);
  }

  @Override
  public Object getValue() {
      Integer value;
      synchronized (this) {
          Object[] buf = this.buffer;
          // The replayIndex terms cancel to head + bufferSize - 1, the newest slot, and the mask
          // wraps it, which assumes a power-of-two length: head 10, size 1, length 8 gives slot 2.
          int ticket = (int)((this.replayIndex + (int)((this.getHead() + this.bufferSize) - this.replayIndex)) - 1L);
          value = ((Number)buf[ticket & (buf.length - 1)]).intValue();
      }
      return value;
  }

  public void increment(int delta) {
      synchronized (this) {
          Object[] buf = this.buffer;
          int ticket = (int)((this.replayIndex + (int)((this.getHead() + this.bufferSize) - this.replayIndex)) - 1L);
          this.update(((Number)buf[ticket & (buf.length - 1)]).intValue() + delta);
      }
  }
}
