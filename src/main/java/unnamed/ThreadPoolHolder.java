/*
 * Holds a volatile Handler, a fixed pool of four threads from NamedThreadFactory3, and a lock
 * object for shared use.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPoolHolder extends MediaFutures {
   public volatile Handler handler;
   public final ExecutorService executor = Executors.newFixedThreadPool(4, new NamedThreadFactory3(1));
   public final Object lock = new Object();
}
