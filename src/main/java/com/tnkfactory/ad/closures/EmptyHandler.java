/*
 * Shared no-argument no-op that returns Unit; its single INSTANCE serves wherever a handler is
 * required but no work is wanted.
 */
package com.tnkfactory.ad.closures;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class EmptyHandler extends Lambda implements Function0 {
   public static final EmptyHandler INSTANCE = new EmptyHandler();

   public EmptyHandler() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
