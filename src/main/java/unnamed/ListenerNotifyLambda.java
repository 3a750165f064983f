/*
 * Broadcasts one Placement to two lists of listeners in turn, passing each the stored notifyFlag.
 * branch picks whether the elements are treated as PlacementListener (0) or as FrameItem (any
 * other value). Every element of firstListeners is called before any element of secondListeners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListenerNotifyLambda extends FunctionImpl implements Function1 {
    public final int branch;
    public final ArrayList firstListeners;
    public final List secondListeners;
    public final boolean notifyFlag;

    public ListenerNotifyLambda(ArrayList arrayList, List list, boolean z, int i) {
        super(1);
        this.branch = i;
        this.firstListeners = arrayList;
        this.secondListeners = list;
        this.notifyFlag = z;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        List list = this.secondListeners;
        // Index for the second loop; only one branch runs per call, so it always starts at 0.
        int i2 = 0;
        boolean z = this.notifyFlag;
        ArrayList arrayList = this.firstListeners;
        switch (i) {
            case 0:
                Placement placement = (Placement) obj;
                // The size is read once before the loop, so listeners added during the call are
                // not reached in this pass. Each element must have the type of the chosen branch
                // or the cast throws.
                int size = arrayList.size();
                for (int i3 = 0; i3 < size; i3++) {
                    ((PlacementListener) arrayList.get(i3)).place(placement, z);
                }
                int size2 = ((Collection) list).size();
                while (i2 < size2) {
                    ((PlacementListener) list.get(i2)).place(placement, z);
                    i2++;
                }
                return unit;
            default:
                Placement placement2 = (Placement) obj;
                int size3 = arrayList.size();
                for (int i4 = 0; i4 < size3; i4++) {
                    ((FrameItem) arrayList.get(i4)).place(placement2, z);
                }
                int size4 = ((Collection) list).size();
                while (i2 < size4) {
                    ((FrameItem) list.get(i2)).place(placement2, z);
                    i2++;
                }
                return unit;
        }
    }
}
