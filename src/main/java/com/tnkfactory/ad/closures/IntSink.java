package com.tnkfactory.ad.closures;

import unnamed.Function1;
import unnamed.KotlinUnit;
import unnamed.Lambda;

/**
 * Accepts a Number and discards it; any other argument type throws ClassCastException.
 */
public final class IntSink extends Lambda implements Function1 {
   public static final IntSink INSTANCE = new IntSink();

   public IntSink() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      ((Number)value).intValue();
      return KotlinUnit.INSTANCE;
   }
}
