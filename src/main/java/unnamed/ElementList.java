/*
 * Keeps its own copy of a list of Element objects and answers class-based queries over it, either
 * by subtype match or by exact runtime class, always in list order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ElementList {
    public final ArrayList items;

    public ElementList(ArrayList<Element> list) {
        // Copying means later changes to the caller's list do not reach items; a null list throws
        // from the ArrayList constructor.
        this.items = new ArrayList((Collection)list);
    }

    public static String joinSimpleNames(ElementList elementList) {
        Iterator itr = elementList.items.iterator();
        ArrayList names = new ArrayList();
        while (itr.hasNext())
            names.add(((Element)itr.next()).getClass().getSimpleName());
        // Elements of classes Foo and Bar give "Foo | Bar", in list order.
        return String.join((CharSequence)" | ", names);
    }

    public final boolean hasInstanceOf(Class<?> cls) {
        Iterator itr = this.items.iterator();
        while (itr.hasNext()) {
            if (cls.isAssignableFrom(((Element)itr.next()).getClass())) return true;
        }
        return false;
    }

    public final Element findExactInstance(Class<?> cls) {
        Iterator itr = this.items.iterator();
        while (itr.hasNext()) {
            Object obj = itr.next();
            // Exact class match, so subclasses of cls are skipped; the first hit is returned, or
            // null if none matches.
            if (((Element)obj).getClass() == cls) return (Element)obj;
        }
        return null;
    }

    public final ArrayList<Element> filterInstancesOf(Class<?> cls) {
        ArrayList result = new ArrayList();
        Iterator itr = this.items.iterator();
        while (itr.hasNext()) {
            Object obj = itr.next();
            if (cls.isAssignableFrom(((Element)obj).getClass())) result.add(obj);
        }
        return result;
    }
}
