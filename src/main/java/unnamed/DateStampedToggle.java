/*
 * Records the time of each switch from disabled to enabled. When notifyEnabled is set, it pushes a
 * copy of that time to the lock state of every registered screen. The single shared instance is
 * built in the static block with its clock and callback.
 */
package unnamed;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

public final class DateStampedToggle implements EnabledStateListener {
   public ThemeReader clock;
   public ToggleCallback callback;
   public Date lastUpdated;
   public boolean enabled;
   public boolean notifyEnabled;
   public static final DateStampedToggle INSTANCE;

   @Override
   public final void onEnabledChanged(boolean enabled) {
      // Acts only on a false-to-true change. Repeated true calls and disabling just store the flag
      // at the end.
      if (!this.enabled && enabled) {
         this.clock.getClass();
         Date now = new Date();
         Date previous = this.lastUpdated;
         // The stamp only moves forward. A reading not after the stored one leaves lastUpdated
         // unchanged and sends no notifications.
         if (previous == null || now.after(previous)) {
            this.lastUpdated = now;
            if (this.notifyEnabled) {
               // Iterates an unmodifiable view of the shared registry's entries.
               Iterator iterator = Collections.unmodifiableCollection(ScreenRegistry.SHARED.entries).iterator();

               while (iterator.hasNext()) {
                  ScreenEntry entry = (ScreenEntry)iterator.next();
                  LockStateSource source = entry.lockState;
                  Date current = this.lastUpdated;
                  // Each source gets its own clone, so no receiver can mutate the stored Date.
                  source.notifyDate(current != null ? (Date)current.clone() : null);
               }
            }
         }
      }

      this.enabled = enabled;
   }

   static {
      ToggleCallback toggleCallback = new ToggleCallback(0);
      DateStampedToggle toggle = new DateStampedToggle();
      toggle.clock = new ThemeReader(17);
      toggle.callback = toggleCallback;
      INSTANCE = toggle;
   }
}
