/*
 * Mutable builder of query options: setters return this for chaining, and build() hands the whole
 * builder to QueryResult. copyFrom loads every field back from a QueryResult. entries keeps at
 * most one KeyedEntry per group id, and keys is an int set toggled by setKey.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class QueryBuilder2 {
   public int flags;
   public boolean includeAll;
   public ItemList3 fields;
   public ItemList3 excludeKey;
   public boolean strict = false;
   public ItemList3 sortKey;
   public ItemList3 filterKey;
   public ItemList3 groupKey;
   public ItemList3 rangeKey;
   public ItemList3 labelKey;
   public int minX;
   public int minY;
   public int maxX;
   public int maxY;
   public int limit;
   public int offset;
   public boolean ascending;
   public boolean descending;
   public int pageSize;
   public int pageIndex;
   public ItemList3 cursorKey;
   public QueryMode mode;
   public HashMap entries;
   public HashSet keys;

   /**
    * Leaves every field at its Java default: zero, false or null. entries and keys stay null until
    * copyFrom runs, so addEntry and setKey throw before then.
    */
   public QueryBuilder2(int i) {
   }

   public QueryBuilder2() {
      this.includeAll = true;
      this.sortKey = RegularItemList3.EMPTY;
      this.filterKey = RegularItemList3.EMPTY;
      this.groupKey = RegularItemList3.EMPTY;
      this.rangeKey = RegularItemList3.EMPTY;
      this.labelKey = RegularItemList3.EMPTY;
      this.minX = Integer.MAX_VALUE;
      this.minY = Integer.MAX_VALUE;
      this.maxX = Integer.MAX_VALUE;
      this.maxY = Integer.MAX_VALUE;
      this.limit = Integer.MAX_VALUE;
      this.offset = Integer.MAX_VALUE;
      this.ascending = true;
      this.descending = true;
      this.pageSize = Integer.MAX_VALUE;
      this.pageIndex = Integer.MAX_VALUE;
      this.cursorKey = RegularItemList3.EMPTY;
      this.mode = QueryMode.DEFAULT;
      this.fields = RegularItemList3.EMPTY;
      this.excludeKey = RegularItemList3.EMPTY;
      this.entries = new HashMap();
      this.keys = new HashSet();
   }

   public QueryResult build() {
      return new QueryResult(this);
   }

   /**
    * Checks every value and drops each one whose group id matches; iterator.remove allows removal
    * during the loop without a ConcurrentModificationException.
    */
   public QueryBuilder2 removeEntriesByKey(int id) {
      Iterator<KeyedEntry> iterator = entries.values().iterator();
      while (iterator.hasNext()) {
         if (iterator.next().group.id == id) iterator.remove();
      }
      return this;
   }

   /**
    * keys and entries are copied into new collections, so later edits here leave the result's
    * untouched. The ItemList3 values are shared references.
    */
   public final void copyFrom(QueryResult result) {
      minX = result.minX;
      minY = result.minY;
      maxX = result.maxX;
      maxY = result.maxY;
      limit = result.limit;
      offset = result.offset;
      ascending = result.ascending;
      descending = result.descending;
      filterKey = result.filterKey;
      sortKey = result.sortKey;
      groupKey = result.groupKey;
      rangeKey = result.rangeKey;
      labelKey = result.labelKey;
      pageSize = result.pageSize;
      pageIndex = result.pageIndex;
      cursorKey = result.cursorKey;
      mode = result.mode;
      fields = result.fields;
      includeAll = result.includeAll;
      excludeKey = result.excludeKey;
      flags = result.flags;
      strict = result.strict;
      keys = new HashSet<>(result.keys);
      entries = new HashMap<>(result.entries);
   }

   /**
    * Replaces flags with -3 rather than combining it with earlier bits.
    */
   public QueryBuilder2 markReversed() {
      this.flags = -3;
      return this;
   }

   /**
    * Removing by id first keeps one entry per id even when a different TrackGroup object carries
    * the same id; the new entry is then stored under its own group.
    */
   public QueryBuilder2 addEntry(KeyedEntry keyedEntry) {
      final TrackGroup group;
      group = keyedEntry.group;
      removeEntriesByKey(group.id);
      this.entries.put(group, keyedEntry);
      return this;
   }

   /**
    * Calls setFields with no values, which sets fields to an empty list and clears includeAll.
    */
   public QueryBuilder2 all() {
      this.setFields();
      return this;
   }

   /**
    * Each value must be non-null, since getClass throws on null, and is normalized before being
    * added. The list is then built and replaces fields.
    */
   public QueryBuilder2 setFields(final String... values) {
      final ItemList3Builder builder;
      builder = ItemList3.builder();
      int i = 0;
      final int length = values.length;
      while (i < length) {
         final String s = values[i];
         s.getClass();
         builder.add(ScreenUtils.normalize(s));
         ++i;
      }
      this.fields = builder.build();
      includeAll = false;
      return this;
   }

   public QueryBuilder2 disableAll() {
      this.includeAll = false;
      return this;
   }

   /**
    * The int is boxed to Integer; adding an existing key or removing an absent one changes
    * nothing.
    */
   public QueryBuilder2 setKey(int key, boolean enabled) {
      HashSet keys = this.keys;
      if (enabled) {
         keys.add(key);
      } else {
         keys.remove(key);
      }
      return this;
   }
}
