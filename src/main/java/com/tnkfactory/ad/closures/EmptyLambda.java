/*
 * Shared zero-argument no-op that returns Unit; the server-error notifier passes it as the
 * dialog's action.
 */
package com.tnkfactory.ad.closures;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class EmptyLambda extends Lambda implements Function0 {
   public static final EmptyLambda INSTANCE = new EmptyLambda();

   public EmptyLambda() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
