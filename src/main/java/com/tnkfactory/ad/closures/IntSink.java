/*
 * Shared one-argument function that unboxes its Number argument and discards it, returning Unit; a
 * non-Number argument throws ClassCastException.
 */
package com.tnkfactory.ad.closures;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class IntSink extends Lambda implements Function1 {
   public static final IntSink INSTANCE = new IntSink();

   public IntSink() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      ((Number)value).intValue();
      return Unit.INSTANCE;
   }
}
