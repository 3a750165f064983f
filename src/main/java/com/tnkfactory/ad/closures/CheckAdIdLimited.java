/*
 * Coroutine body for an ad whose adid flag is "Y": it asks the advertising-ID lookup whether the
 * ID is limited and, if so, raises the model's need-adid-setting flag. If the lookup throws, it
 * shows a dialog whose message joins the delay value with a fixed text, then prints the stack
 * trace. Ads without the flag return at once.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.TnkAdListModel;
import com.tnkfactory.ad.off.data.AdListVo;
import com.tnkfactory.ad.rwd.AdidManager;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import unnamed.MiscUtils;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import unnamed.UiComposablesKt;

public final class CheckAdIdLimited extends SuspendLambda implements Function2 {
   public final AdListVo vo;
   public final TnkAdListModel model;
   /**
    * Used here only to build the error dialog's text; nothing in this body waits on it.
    */
   public final long intallDelayInMillis;

   public CheckAdIdLimited(AdListVo vo, TnkAdListModel model, long intallDelayInMillis, Continuation continuation) {
      super(2, continuation);
      this.vo = vo;
      this.model = model;
      this.intallDelayInMillis = intallDelayInMillis;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CheckAdIdLimited(this.vo, this.model, this.intallDelayInMillis, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CheckAdIdLimited)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      boolean adidRequired = UiComposablesKt.areEqual(this.vo.getAdid_yn(), "Y");
      Unit unit = Unit.INSTANCE;
      if (adidRequired) {
         try {
            // An unlimited ID leaves the flag untouched; this body only ever sets it to true.
            if (AdidManager.INSTANCE.getAdvertisingIdThread().isLimited()) {
               this.model.get_isNeedAdidSetting().k(Boolean.TRUE);
               return unit;
            }
         } catch (Exception e) {
            this.model.getTnkContext().getNavi().showDialog(this.model.getMContext(), MiscUtils.concatWithLong(this.intallDelayInMillis, "광고아이디를 획득 할 수 없는 기기입니다."), EmptyCallback.INSTANCE);
            e.printStackTrace();
         }
      }

      return unit;
   }
}
