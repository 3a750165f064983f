/*
 * Multimap over a caller-given map whose value lists come from a supplier, and whose map and
 * key-set views match the backing map's ordering.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

public final class SupplierListMultimap extends AbstractMapMultimap {
   /**
    * Must be set before any key gets its first value list, since createCollection calls it. Being
    * transient, it is not serialized with the multimap.
    */
   public transient ListSupplier supplier;

   public SupplierListMultimap(Map map) {
      super(map);
   }

   @Override
   public final Map createAsMap() {
      Map map = this.backingMap;
      // NavigableMap is tested before SortedMap because every navigable map is also sorted;
      // reversing the checks would never yield the navigable views.
      if (map instanceof NavigableMap) {
         return new NavigableAsMap(this, (NavigableMap)map);
      } else {
         return (Map)(map instanceof SortedMap ? new SortedAsMap(this, (SortedMap)map) : new AsMap(this, map, 0));
      }
   }

   @Override
   public final Set createKeySet() {
      Map map = this.backingMap;
      if (map instanceof NavigableMap) {
         return new NavigableKeySet(this, (NavigableMap)map);
      } else {
         return (Set)(map instanceof SortedMap ? new SortedKeySet(this, (SortedMap)map) : new KeySet(this, map));
      }
   }

   @Override
   public final Collection createCollection() {
      return (List)this.supplier.get();
   }
}
