/*
 * Clamps an int into [min, max] with coerceIn; for example, clamp(15, 0, 10) gives 10.
 */
package com.tnkfactory.ad.closures;

import kotlin.ranges.RangesKt;

public abstract class IntClamp {
   public static int clamp(int value, int min, int max) {
      return RangesKt.coerceIn(value, min, max);
   }
}
