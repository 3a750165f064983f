/*
 * Predicate that is true only for an ad that is flagged to hide when installed, is installed per
 * the model's context, and has no valid click. Short-circuiting means the install and click checks
 * run only for ads whose flag is "Y".
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.TnkAdListModel;
import com.tnkfactory.ad.off.data.AdListVo;
import com.tnkfactory.ad.off.data.AdListVoKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.UiComposablesKt;

public final class FilterInstalledAd extends Lambda implements Function1 {
   public final TnkAdListModel model;

   public FilterInstalledAd(TnkAdListModel model) {
      super(1);
      this.model = model;
   }

   @Override
   public final Object invoke(Object value) {
      AdListVo it = (AdListVo)value;
      return UiComposablesKt.areEqual(it.getHideInstalled(), "Y") && AdListVoKt.isInstalled(it, this.model.getMContext()) && !AdListVoKt.hasValidClick(it, this.model.getMContext());
   }
}
