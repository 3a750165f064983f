/*
 * Task base adding an enabled flag, a start time and begin/end hooks.
 */
package unnamed;

public abstract class AbstractTimedTask extends TaskBase {
    public boolean enabled;
    public long startTime;

    public abstract void onBegin();
    public abstract void onEnd();
}
