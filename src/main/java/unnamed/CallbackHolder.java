/*
 * Pairs a mutable Callback with an AtomicBoolean flag that starts false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackHolder {
   public final AtomicBoolean flag = new AtomicBoolean(false);
   public Callback callback;
}
