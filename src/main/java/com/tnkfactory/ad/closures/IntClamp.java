package com.tnkfactory.ad.closures;

import unnamed.StringBuilderUtils;

public abstract class IntClamp {
   /**
    * Passes value, min and max through in the same order.
    */
   public static int clamp(int value, int min, int max) {
      return StringBuilderUtils.clamp(value, min, max);
   }
}
