/*
 * Holds five lists, of which the last two can be replaced, plus two lazily computed values whose
 * initializers receive this bundle.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ListBundle {
    public final List first;
    public final List second;
    public final List third;
    public List fourth;
    public List fifth;
    public final Lazy firstLazy;
    public final Lazy secondLazy;

    public ListBundle(List list, List list2, List list3, List list4, List list5) {
        this.first = list;
        this.second = list2;
        this.third = list3;
        this.fourth = list4;
        this.fifth = list5;
        // Both lazies capture this, so each initializer runs on first access, after all five lists
        // are assigned; kind 0 or 1 selects which value it builds.
        ListBundleInitializer firstInitializer = new ListBundleInitializer(this, 0);
        this.firstLazy = LazyKt.lazy(firstInitializer);
        ListBundleInitializer secondInitializer = new ListBundleInitializer(this, 1);
        this.secondLazy = LazyKt.lazy(secondInitializer);
    }
}
