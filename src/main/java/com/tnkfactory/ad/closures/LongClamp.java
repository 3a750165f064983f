/*
 * Clamps a long into an int range by delegating to Hashing.clamp, with the bounds first and the
 * value last.
 */
package com.tnkfactory.ad.closures;

import unnamed.Hashing;

public abstract class LongClamp {
   public static int clamp(long value, int min, int max) {
      return Hashing.clamp(min, max, value);
   }
}
