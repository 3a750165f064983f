/*
 * A Function1 whose behaviour is chosen by kind. Kind 0 loads a drawable from a stored Context and
 * converts it. Kind 1 writes the argument into one slot of a stored CollectorState. Kind 2 places
 * every element of a stored list. The default, set by the two-argument constructor as kind 3,
 * inserts a stored collection into the argument list. In every kind idx serves as the resource id,
 * slot, offset or insert position.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class IndexedFunction implements Function1 {
    public final Object collection;
    public final int idx;
    public final int kind;

    /**
     * Fixes kind to 3, which has no case of its own, so the default branch handles it.
     */
    public IndexedFunction(int i, Collection list) {
        this.kind = 3;
        this.idx = i;
        this.collection = list;
    }

    public IndexedFunction(Object obj, int i, int i2) {
        this.kind = i2;
        this.collection = obj;
        this.idx = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        int i2 = this.idx;
        Object obj2 = this.collection;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        switch (i) {
            case 0:
                ScopeReceiver scopeReceiver = (ScopeReceiver) obj;
                scopeReceiver.getClass();
                // idx is used as a drawable resource id here; a null drawable gives null instead
                // of a converted value.
                Drawable drawable = ((Context) obj2).getDrawable(i2);
                if (drawable != null) {
                    return DrawableConverter.convert(drawable);
                }
                return null;
            case 1:
                Availability availability = (Availability) obj;
                availability.getClass();
                ((CollectorState) obj2).getClass();
                ((CollectorState) obj2).slots.set(i2, availability);
                return kotlinUnit;
            case 2:
                ArrayList arrayList = (ArrayList) obj2;
                Placement placement = (Placement) obj;
                placement.getClass();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    // Each element gets 0 and idx as its last two arguments, so all elements share
                    // one offset.
                    Placement.placeAtRtl(placement, (ListElement) it.next(), 0, i2);
                }
                return kotlinUnit;
            default:
                // Returns whether addAll changed the list; an idx outside 0..size makes
                // List.addAll(int, Collection) throw.
                return Boolean.valueOf(((List) obj).addAll(i2, (Collection) obj2));
        }
    }
}
