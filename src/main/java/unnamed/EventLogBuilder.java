/*
 * LogBuilder subclass whose integer kind picks a preset action type at construction. Kinds 3 and 5
 * also get a fixed action kind, and the actionKind override then refuses to change it. The
 * four-argument constructor stores the kind without presetting anything.
 */
package unnamed;

import com.kakao.tiara.data.ActionKind;
import com.kakao.tiara.data.ActionType;
import com.kakao.tiara.data.LogBuilder;

public final class EventLogBuilder extends LogBuilder {
   public final int kind;

   public EventLogBuilder(m2h tracker, String section, int kind) {
      super(tracker, section);
      this.kind = kind;
      // Any kind outside 2 to 5, including 0 and 1, falls back to Event.
      switch (kind) {
         case 2:
            this.actionType(ActionType.Extra);
            return;
         case 3:
            this.actionType(ActionType.Location);
            // Calls super directly because the override below ignores actionKind calls for this
            // kind.
            super.actionKind(ActionKind.Location);
            return;
         case 4:
            this.actionType(ActionType.Pageview);
            return;
         case 5:
            this.actionType(ActionType.Usage);
            super.actionKind(ActionKind.UsagePage);
            return;
         default:
            this.actionType(ActionType.Event);
            return;
      }
   }

   @Override
   public LogBuilder actionKind(ActionKind actionKind) {
      LogBuilder builder = this;
      // For kinds 3 and 5 the call returns this unchanged; every other kind passes the value
      // through to LogBuilder.
      switch (this.kind) {
         case 3:
         case 5:
            // The kind is fixed by the constructor for these builders.
            break;
         default:
            builder = super.actionKind(actionKind);
            break;
      }

      return builder;
   }

   public EventLogBuilder(m2h tracker, String section, int kind, boolean plain) {
      super(tracker, section);
      // Presets nothing, yet actionKind still ignores calls when kind is 3 or 5.
      this.kind = kind;
   }
}
