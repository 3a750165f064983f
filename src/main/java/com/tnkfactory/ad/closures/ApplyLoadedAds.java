/*
 * Callback for a freshly loaded ad list. It clears the model's loading flag, sets the loaded-CPS
 * flag, and appends the list along with the repository's curation entries. It then reapplies the
 * stored category and filter to the reward filter.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.TnkAdListModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ApplyLoadedAds extends Lambda implements Function1 {
   public final TnkAdListModel model;
   public final int category;
   public final int filter;

   public ApplyLoadedAds(TnkAdListModel model, int category, int filter) {
      super(1);
      this.model = model;
      this.category = category;
      this.filter = filter;
   }

   @Override
   public final Object invoke(Object value) {
      ArrayList it = (ArrayList)value;
      this.model.get_isLoading().k(Boolean.FALSE);
      this.model.setLoadedCps(true);
      // Items are appended rather than replaced, so earlier entries stay; the filter change at the
      // end runs only after both lists are filled.
      this.model.get_adList().addAll(it);
      this.model.getCuriation().addAll(this.model.getRepository().getCuriation());
      this.model.getRwdFilter().changeFilter(this.category, this.filter);
      return Unit.INSTANCE;
   }
}
