/*
 * Observer-style function that forwards each Boolean loading state to the navigator from the
 * view's context, showing or hiding the loading indicator.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.AdListViewImpl;
import com.tnkfactory.ad.off.TnkOffNavi;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LoadingIndicator extends Lambda implements Function1 {
   public final AdListViewImpl view;

   public LoadingIndicator(AdListViewImpl view) {
      super(1);
      this.view = view;
   }

   @Override
   public final Object invoke(Object value) {
      Boolean isLoading = (Boolean)value;
      TnkOffNavi navi = this.view.tnkContext.getNavi();
      // The value is passed as it arrives, so true shows the indicator and false hides it.
      navi.showLoading(isLoading);
      return Unit.INSTANCE;
   }
}
