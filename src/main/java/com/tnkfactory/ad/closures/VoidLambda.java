/*
 * Shared no-op with no arguments that returns Unit; ErrorDialogCoroutine passes it as the dialog's
 * action.
 */
package com.tnkfactory.ad.closures;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class VoidLambda extends Lambda implements Function0 {
   public static final VoidLambda INSTANCE = new VoidLambda();

   public VoidLambda() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
