/*
 * Runs one SQL update, inside a transaction object cast to Cursorable, that sets a bookmark row's
 * position and modified values and matches the row by _id. It returns KotlinUnit.INSTANCE and
 * rethrows any failure unchanged.
 */
package unnamed;

public final class BookmarkPositionUpdate implements UnaryFunction {
   public final long bookmarkId;
   public final long modified;
   public final long position;

   /**
    * Arguments arrive as position, modified, bookmarkId, which is not the field order, so callers
    * must follow this order.
    */
   public BookmarkPositionUpdate(long position, long modified, long bookmarkId) {
      this.position = position;
      this.modified = modified;
      this.bookmarkId = bookmarkId;
   }

   @Override
   public final Object invoke(Object transaction) {
      try {
         long position = this.position;
         long modified = this.modified;
         long bookmarkId = this.bookmarkId;
         Cursorable cursorable = (Cursorable) transaction;
         cursorable.getClass();
         SqliteStatement statement = cursorable.query("UPDATE bookmarks SET position = ?, modified = ? WHERE _id = ?");

         try {
            // Placeholders are 1-based and follow the SQL text: position, modified, then _id.
            statement.bindLong(1, position);
            statement.bindLong(2, modified);
            statement.bindLong(3, bookmarkId);
            statement.step();
         } finally {
            // Closing in finally releases the statement even when a bind or step throws.
            statement.close();
         }

         return KotlinUnit.INSTANCE;
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
