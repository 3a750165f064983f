/*
 * Zero-argument function that runs the list view's viewInit when invoked, so the initialization
 * can be deferred and passed around as a callback.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.AdListViewImpl;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ViewInitRunner extends Lambda implements Function0 {
   public final AdListViewImpl view;

   public ViewInitRunner(AdListViewImpl view) {
      super(0);
      this.view = view;
   }

   @Override
   public final Object invoke() {
      view.viewInit();
      return Unit.INSTANCE;
   }
}
