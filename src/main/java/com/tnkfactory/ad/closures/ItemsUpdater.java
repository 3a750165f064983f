/*
 * Observer-style function that refreshes the list view's items when it receives true.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.AdListViewImpl;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ItemsUpdater extends Lambda implements Function1 {
   public final AdListViewImpl view;

   public ItemsUpdater(AdListViewImpl view) {
      super(1);
      this.view = view;
   }

   @Override
   public final Object invoke(Object value) {
      Boolean state = (Boolean)value;
      // Unboxing a null Boolean would throw; false does nothing.
      if (state) {
         this.view.updateItems();
      }

      return Unit.INSTANCE;
   }
}
