/*
 * Sets a shared Boolean flag from a freshly loaded ad list. The flag turns true only when the list
 * is non-empty and the day of year saved in Settings differs from today's. Otherwise it is set to
 * false, so each list update overwrites any earlier value.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.TnkAdListModel;
import com.tnkfactory.ad.rwd.Settings;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.MutableObservableValue;
import unnamed.ObservableValue;

public final class MultiJoinMessageCheck extends Lambda implements Function1 {
   public final TnkAdListModel model;
   public final MutableObservableValue joinFlag;

   public MultiJoinMessageCheck(TnkAdListModel model, MutableObservableValue joinFlag) {
      super(1);
      this.model = model;
      this.joinFlag = joinFlag;
   }

   @Override
   public final Object invoke(Object value) {
      ArrayList adlist = (ArrayList)value;
      // Field 6 is Calendar.DAY_OF_YEAR; for example, 1 February gives 32.
      int dayOfYear = Calendar.getInstance().get(6);
      ObservableValue target;
      Boolean flag;
      // Set only when the list is non-empty and the stored day differs from today.
      if (adlist.size() > 0 && Settings.INSTANCE.isMultiJoinMessage(this.model.getMContext()) != dayOfYear) {
         target = this.joinFlag;
         flag = true;
      } else {
         target = this.joinFlag;
         flag = false;
      }

      // Example: a list of 3 ads, a stored day of 31 and today 32 gives true; a stored day of 32
      // on day 32, or an empty list, gives false.
      target.setValue(flag);
      return Unit.INSTANCE;
   }
}
