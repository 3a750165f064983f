/*
 * Snapshot record that caches a result together with the dependency map it came from and a hash of
 * those dependencies' current records. isValidFor reuses the result when the stored snapshot stamp
 * is unchanged, or when it moved but computeHash still gives the stored hash. The stamp and the
 * dependency map are read and written under the n3g.c lock.
 */
package unnamed;

public final class LazyRecord extends zbg {

   public long lastTime;

   public y7c snapshot;

   public Object result;

   public int hash;

   public int generation;

   /**
    * Sentinel meaning no result has been stored; isValidFor reports such a record invalid.
    */
   public static final Object NO_RESULT = new Object();

   public LazyRecord(long snapshotId) {
      super(snapshotId);
      y7c emptyMap = prc.a;
      emptyMap.getClass();
      this.snapshot = emptyMap;
      this.result = NO_RESULT;
   }

   @Override
   public final void a(zbg value) {
      value.getClass();
      LazyRecord from = (LazyRecord) value;
      this.snapshot = from.snapshot;
      this.result = from.result;
      this.hash = from.hash;
   }

   @Override
   public final zbg b() {
      long snapshotId = n3g.k().g();
      return new LazyRecord(snapshotId);
   }

   @Override
   public final zbg c(long snapshotId) {
      return new LazyRecord(snapshotId);
   }

   public final boolean isValidFor(tj5 derivedState, h3g currentSnapshot) {
      boolean valid;
      boolean changed;
      Object lock = n3g.c;
      synchronized (lock) {
         // The stamp counts as changed when either the snapshot's g() or h() differs from the
         // stored value.
         if (this.lastTime == currentSnapshot.g()) {
            if (this.generation == currentSnapshot.h()) {
                changed = false;
            } else {
                changed = true;
            }
         } else {
            changed = true;
         }
      }
      if (this.result != NO_RESULT) {
         // An unchanged stamp trusts the cached result without hashing; a changed one is valid
         // only if the recomputed hash still matches.
         if (changed && this.hash != computeHash(derivedState, currentSnapshot)) {
            valid = false;
         } else {
            valid = true;
         }
      } else {
         valid = false;
      }
      // Only a result found valid after a change gets the new stamp, so the next call with the
      // same snapshot skips hashing.
      if (valid && changed) {
         synchronized (lock) {
            this.lastTime = currentSnapshot.g();
            this.generation = currentSnapshot.h();
         }
         return valid;
      }
      return valid;
   }

   public final int computeHash(tj5 derivedState, h3g currentSnapshot) {
      y7c dependencies;
      synchronized (n3g.c) {
         dependencies = this.snapshot;
      }
      int hash = 7;
      if (dependencies.e == 0) {
         return 7;
      }
      w8c observers = androidx.compose.runtime.d.b();
      Object[] startContent = observers.Z;
      int startSize = observers.b0;
      // Each observer's b() runs before the scan and its a() in the finally block, so both run
      // even if reading a dependency throws.
      for (int i = 0; i < startSize; i++) {
         ((p84) startContent[i]).b();
      }
      try {
         Object[] keys = dependencies.b;
         int[] values = dependencies.c;
         long[] metadata = dependencies.a;
         int lastIndex = metadata.length - 2;
         if (lastIndex >= 0) {
            int group = 0;
            while (true) {
               long slot = metadata[group];
               // Scan the occupied slots of this metadata group
               if ((~slot << 7 & slot & -9187201950435737472L) != -9187201950435737472L) {
                  // count is 8 for every group before lastIndex; at group == lastIndex, ~0 is -1
                  // and the shift gives 1, so only 7 slots are read and the method returns right
                  // after.
                  int count = 8 - (~(group - lastIndex) >>> 31);
                  for (int j = 0; j < count; j++) {
                     if ((0xffL & slot) < 128L) {
                        int index = (group << 3) + j;
                        wbg stateObject = (wbg) keys[index];
                        int readLevel = values[index];
                        // Only entries whose value is 1 feed the hash; each folds in the identity
                        // hash and the a field of the dependency's record for this snapshot,
                        // resolving a tj5 dependency through its n method.
                        if (readLevel == 1) {
                           zbg record;
                           if (stateObject instanceof tj5) {
                              tj5 dependency = (tj5) stateObject;
                              record = dependency.n((LazyRecord) n3g.j(dependency.c0, currentSnapshot), currentSnapshot, false, dependency.a0);
                           } else {
                              record = n3g.j(stateObject.f(), currentSnapshot);
                           }
                           hash = (hash * 31 + System.identityHashCode(record)) * 31 + Long.hashCode(record.a);
                        }
                     }
                     slot >>= 8;
                  }
                  if (count != 8) {
                     return hash;
                  }
               }
               if (group == lastIndex) {
                  break;
               }
               group++;
            }
         }
      } finally {
         Object[] endContent = observers.Z;
         int endSize = observers.b0;
         for (int i = 0; i < endSize; i++) {
            ((p84) endContent[i]).a();
         }
      }
      return hash;
   }
}
