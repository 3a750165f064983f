/*
 * Holds a fixed set of tracks picked from one track group and keeps a blacklist deadline for each
 * of them. The constructor copies the chosen formats and sorts them. It then looks up each sorted
 * format in the group, so formats[i] and trackRanks[i] describe the same track. g() records a
 * deadline and a() compares it with the elapsed-realtime clock. q() and r() read the position
 * returned by c() through those two parallel arrays, and equality and hashing depend only on the
 * group and the index array.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;

public abstract class BaseTrackSelection implements xg6 {
   /**
    * Zero means the hash is not computed yet, so hashCode fills it on first use; a hash that
    * really is zero is recomputed on every call.
    */
   public int cachedHashCode;
   public final z7h trackGroup;
   public final int length;
   public final androidx.media3.common.b[] formats;
   /**
    * Group index of each track, kept in the same sorted order as formats.
    */
   public final int[] trackRanks;
   /**
    * Elapsed-realtime deadline in ms for each track; the zero-filled start leaves every track
    * available for any non-negative clock value.
    */
   public final long[] blacklistUntil;

   public BaseTrackSelection(z7h group, int[] tracks) {
      // At least one track is required; the getClass() call on the next line throws
      // NullPointerException for a null group.
      wwm.q(tracks.length > 0);
      group.getClass();
      this.trackGroup = group;
      this.length = tracks.length;
      this.formats = new androidx.media3.common.b[this.length];

      for (int index = 0; index < tracks.length; index++) {
         this.formats[index] = group.d[tracks[index]];
      }

      // Sorting reorders the formats, so their positions no longer follow the order of the tracks
      // argument; that is why trackRanks is rebuilt from the sorted array instead of being copied
      // from tracks.
      Arrays.sort(this.formats, new m11(0));
      this.trackRanks = new int[this.length];

      for (int index = 0; index < this.length; index++) {
         // Filled only after the sort, so each entry lines up with formats at the same position.
         this.trackRanks[index] = group.a(this.formats[index]);
      }

      this.blacklistUntil = new long[this.length];
   }

   @Override
   public final boolean a(int index, long nowMs) {
      // A track stays blacklisted while its deadline is strictly after nowMs, so it is available
      // again at the deadline itself.
      return this.blacklistUntil[index] > nowMs;
   }

   @Override
   public final int b(androidx.media3.common.b format) {
      for (int index = 0; index < this.length; index++) {
         // Matches by reference, so an equal but distinct format object gives -1.
         if (this.formats[index] == format) {
            return index;
         }
      }

      return -1;
   }

   @Override
   public void disable() {
   }

   @Override
   public final androidx.media3.common.b e(int index) {
      return this.formats[index];
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      // The runtime classes must be identical, so two different subclasses with the same tracks
      // are never equal.
      if (other != null && this.getClass() == other.getClass()) {
         BaseTrackSelection selection = (BaseTrackSelection) other;
         if (this.trackGroup.equals(selection.trackGroup) && Arrays.equals(this.trackRanks, selection.trackRanks)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int f(int index) {
      return this.trackRanks[index];
   }

   @Override
   public final boolean g(int index, long durationMs) {
      long nowMs = SystemClock.elapsedRealtime();
      // canBlacklist starts true when the track is already blacklisted, which lets its deadline be
      // extended; otherwise the loop needs some other track that is free right now. Example: with
      // two tracks, track 1 blacklisted until 5000 and a clock of 3000, a request for track 0
      // finds no free track and returns false.
      boolean canBlacklist = this.a(index, nowMs);

      // A track may only be blacklisted while another track stays available.
      for (int other = 0; other < this.length && !canBlacklist; other++) {
         canBlacklist = other != index && !this.a(other, nowMs);
      }

      if (!canBlacklist) {
         return false;
      }

      long[] until = this.blacklistUntil;
      // Keeps the later of the old deadline and the new one, so a shorter request never cuts an
      // existing blacklist short.
      until[index] = Math.max(until[index], rsh.a(nowMs, durationMs));
      return true;
   }

   @Override
   public void h(float speed) {
   }

   @Override
   public final int hashCode() {
      if (this.cachedHashCode == 0) {
         // Multiplies the group's identity hash by 31 and adds the hash of the index array.
         int groupHash = System.identityHashCode(this.trackGroup) * 31;
         this.cachedHashCode = Arrays.hashCode(this.trackRanks) + groupHash;
      }

      return this.cachedHashCode;
   }

   @Override
   public final int k(int indexInTrackGroup) {
      for (int index = 0; index < this.length; index++) {
         // Reverse lookup from a group index to a position in this selection, giving -1 when that
         // track was not chosen.
         if (this.trackRanks[index] == indexInTrackGroup) {
            return index;
         }
      }

      return -1;
   }

   @Override
   public final int length() {
      return this.trackRanks.length;
   }

   @Override
   public final z7h m() {
      return this.trackGroup;
   }

   @Override
   public final void n(boolean playWhenReady) {
   }

   @Override
   public void o() {
   }

   @Override
   public int p(long playbackPositionUs, List queue) {
      // Returns the queue size, so the whole queue is kept by default.
      return queue.size();
   }

   @Override
   public final int q() {
      // Maps the position from c() to its group index; r() maps the same position to its format.
      return this.trackRanks[this.c()];
   }

   @Override
   public final androidx.media3.common.b r() {
      return this.formats[this.c()];
   }
}
