/*
 * Predicate that keeps an ad only if its filter ID is in the given list, it passes targeting for
 * the model's activity, it pays more than zero points, and it is not marked as errored. Checks run
 * in that order and stop at the first false.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.TnkAdListModel;
import com.tnkfactory.ad.off.data.AdListVo;
import com.tnkfactory.ad.rwd.Utils;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterValidAd extends Lambda implements Function1 {
   public final ArrayList list;
   public final TnkAdListModel model;

   public FilterValidAd(ArrayList list, TnkAdListModel model) {
      super(1);
      this.list = list;
      this.model = model;
   }

   @Override
   public final Object invoke(Object value) {
      AdListVo it = (AdListVo)value;
      return this.list.contains(it.getFilterId()) && Utils.checkTargeting(this.model.getTnkContext().getActivity(), it) && it.getPointAmount() > 0L && !it.getOnError();
   }
}
