/*
 * Abstract counter; the static increment reads the count and stores one more.
 */
package unnamed;

public abstract class Counter2 {
    public static void increment(Counter2 counter) {
        counter.setCount(counter.getCount() + 1);
    }

    public abstract Object getSnapshot();

    public abstract void setCount(int count);

    public abstract int getCount();
}
