/*
 * Placement callback that runs a ListenerNotifyLambda built from the keys, the selected keys and
 * the exclusive flag while the placement is marked reversed. Afterwards it reads the onSelected
 * state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ToggleLayoutAction extends Lambda implements Function1 {
    public final int $r8$classId;
    public final MutableState $onSelected;
    public final ArrayList $keys;
    public final List $selectedKeys;
    /**
     * Forwarded together with both key lists to each ListenerNotifyLambda this action builds.
     */
    public final boolean $exclusive;

    public ToggleLayoutAction(MutableState mutableState, ArrayList arrayList, List list, boolean z, int i) {
        super(1);
        this.$r8$classId = i;
        this.$onSelected = mutableState;
        this.$keys = arrayList;
        this.$selectedKeys = list;
        this.$exclusive = z;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // A $r8$classId of 0 builds the nested lambda with id 0; any other value builds it with id
        // 1.
        int i = this.$r8$classId;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        State state = this.$onSelected;
        boolean z = this.$exclusive;
        List list = this.$selectedKeys;
        ArrayList arrayList = this.$keys;
        switch (i) {
            case 0:
                Placement placement = (Placement) obj;
                ListenerNotifyLambda notifyLambda = new ListenerNotifyLambda(arrayList, list, z, 0);
                // reversed is true only during the nested call. If that call throws, reversed
                // stays true, because no finally block restores it.
                placement.reversed = true;
                notifyLambda.invoke(placement);
                placement.reversed = false;
                state.getValue();
                break;
            default:
                Placement placement2 = (Placement) obj;
                ListenerNotifyLambda notifyLambda2 = new ListenerNotifyLambda(arrayList, list, z, 1);
                placement2.reversed = true;
                notifyLambda2.invoke(placement2);
                placement2.reversed = false;
                state.getValue();
                break;
        }
        return kotlinUnit;
    }
}
