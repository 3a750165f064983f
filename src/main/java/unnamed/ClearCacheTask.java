/*
 * Background task that drops the cache held by its table records and returns null.
 */
package unnamed;

public final class ClearCacheTask extends BackgroundTask {
   public ClearCacheTask(TableRecords tableRecords) {
      super(tableRecords);
   }

   @Override
   public final Object doInBackground(Object[] params) {
      records.cache = null;
      return null;
   }
}
