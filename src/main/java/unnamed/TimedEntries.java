/*
 * Holds an array of kyb entries with an optional presentation time in microseconds, where
 * -9223372036854775807 means no time. Appending returns a new instance with the combined array and
 * the original time. Equality, hashing and the text form all cover both fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class TimedEntries {
   public final long presentationTimeUs;
   public final kyb[] entries;

   public TimedEntries(List list) {
      this((kyb[])list.toArray(new kyb[0]));
   }

   public final TimedEntries appendEntries(kyb... entries) {
      // Appending nothing returns this same instance rather than a copy.
      if (entries.length == 0) {
         return this;
      } else {
         String utilString = rsh.a;
         kyb[] current = this.entries;
         // With 2 current and 3 new entries, the copy has length 5 and the new entries fill
         // indices 2 to 4; the result keeps this instance's time.
         Object[] combined = Arrays.copyOf(current, current.length + entries.length);
         System.arraycopy(entries, 0, combined, current.length, entries.length);
         kyb[] merged = (kyb[])combined;
         return new TimedEntries(this.presentationTimeUs, merged);
      }
   }

   public final TimedEntries appendAll(TimedEntries other) {
      TimedEntries result;
      // A null other returns this; for a non-null other only its entries are used and its time is
      // dropped.
      if (other == null) {
         result = this;
      } else {
         result = this.appendEntries(other.entries);
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      boolean result;
      if (this != other) {
         if (other != null) {
            Class otherClass = other.getClass();
            if (TimedEntries.class == otherClass) {
               TimedEntries that = (TimedEntries)other;
               if (Arrays.equals(this.entries, that.entries) && this.presentationTimeUs == that.presentationTimeUs) {
                  return same;
               }

               result = false;
               return result;
            }
         }

         result = false;
      } else {
         result = same;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int entriesHash = Arrays.hashCode(this.entries);
      int timeHash = dka.g(this.presentationTimeUs);
      return entriesHash * 31 + timeHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      String entriesText = Arrays.toString(this.entries);
      String prefix = "entries=" + entriesText;
      String suffix = "";
      StringBuilder appended = builder.append(prefix);
      long presentationTimeUs = this.presentationTimeUs;
      // The no-time value is left out, so an untimed instance prints only its entries.
      if (presentationTimeUs != -9223372036854775807L) {
         suffix = ", presentationTimeUs=" + presentationTimeUs;
      }

      appended.append(suffix);
      return builder.toString();
   }

   public TimedEntries(long timestampUs, kyb... entries) {
      this.presentationTimeUs = timestampUs;
      // The given array is stored as is, so later changes to it show through this instance.
      this.entries = entries;
   }

   public TimedEntries(kyb... entries) {
      this(-9223372036854775807L, entries);
   }
}
