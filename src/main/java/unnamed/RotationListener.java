/*
 * Turns raw orientation degrees into one of four rotation codes and, only when the code changes,
 * posts a RotationTask on each target's own executor. The targets are copied from owner.slotC's
 * map under owner.slotA's lock before any task is posted.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class RotationListener extends OrientationEventListener {
    public final TaggedHolder owner;
    /**
     * Starts at -1, which no code equals, so the first known orientation always notifies.
     */
    public int lastRotation = -1;

    public RotationListener(TaggedHolder owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final void onOrientationChanged(int degree) {
        if (degree != -1) {
            // 315 to 359 and 0 to 44 give 0, 225 to 314 give 1, 135 to 224 give 2, 45 to 134 give
            // 3; for example 200 degrees gives 2.
            int newRotation = (degree >= 315 || degree < 45) ? 0 : degree >= 225 ? 1 : degree >= 135 ? 2 : 3;
            if (this.lastRotation != newRotation) {
                this.lastRotation = newRotation;
                ArrayList targets;
                synchronized (this.owner.slotA) {
                    targets = new ArrayList(((HashMap) this.owner.slotC).values());
                }
                if (!targets.isEmpty()) {
                    Iterator it = targets.iterator();
                    while (it.hasNext()) {
                        RotationTarget target = (RotationTarget) it.next();
                        target.executor.execute(new RotationTask(target, newRotation, 7));
                    }
                }
            }
        }
    }
}
