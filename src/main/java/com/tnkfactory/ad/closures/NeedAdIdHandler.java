/*
 * Observer for a Boolean flag that calls the view's needSetAdId only when the value is true, and
 * does nothing for false. A null value would throw when unboxed.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.AdListViewImpl;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NeedAdIdHandler extends Lambda implements Function1 {
   public final AdListViewImpl view;

   public NeedAdIdHandler(AdListViewImpl view) {
      super(1);
      this.view = view;
   }

   @Override
   public final Object invoke(Object value) {
      Boolean it = (Boolean)value;
      if (it) {
         this.view.needSetAdId();
      }

      return Unit.INSTANCE;
   }
}
