/*
 * Deferred trigger for the list view's viewInit: each invocation calls it once and returns Unit.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.AdListViewImpl;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ViewInitializer extends Lambda implements Function0 {
   public final AdListViewImpl view;

   public ViewInitializer(AdListViewImpl view) {
      super(0);
      this.view = view;
   }

   @Override
   public final Object invoke() {
      view.viewInit();
      return Unit.INSTANCE;
   }
}
