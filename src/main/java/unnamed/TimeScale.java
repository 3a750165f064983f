/*
 * Declares a two-way conversion between a long value and nanoseconds.
 */
package unnamed;

public abstract interface TimeScale {
    public abstract long toNanos(long l);

    public abstract long fromNanos(long l);
}
