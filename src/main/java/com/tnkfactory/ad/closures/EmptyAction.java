/*
 * Shared no-argument no-op that just returns Unit; its single INSTANCE fills any slot that needs
 * an action where nothing should happen.
 */
package com.tnkfactory.ad.closures;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
   public static final EmptyAction INSTANCE = new EmptyAction();

   public EmptyAction() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
