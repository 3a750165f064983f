/*
 * Thread named fonts-androidx that lowers itself to background priority when it starts, then runs
 * its target.
 */
package unnamed;

import android.os.Process;

/** A priority thread. */
public final class PriorityThread extends Thread {

  public final int priority;

  public PriorityThread(Runnable target) {
    super(target, "fonts-androidx");
    this.priority = Process.THREAD_PRIORITY_BACKGROUND;
  }

  @Override
  public final void run() {
    Process.setThreadPriority(priority);
    super.run();
  }
}
