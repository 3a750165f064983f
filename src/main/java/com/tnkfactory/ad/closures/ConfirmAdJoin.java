/*
 * Callback for an ad join request. When the offerwall has an event handler, it passes the ad to
 * that handler's confirm hook, along with a wrapper around the result callback. Without a handler,
 * it posts an AdJoinTask built with 1 and that callback to the main thread. The static helper
 * reports a false result with error code 500 and a not-initialized message.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.TnkError;
import com.tnkfactory.ad.TnkOfferwall;
import com.tnkfactory.ad.TnkOfferwall$reqAdJoin$1$1;
import com.tnkfactory.ad.TnkSession;
import com.tnkfactory.ad.off.AdEventHandler;
import com.tnkfactory.ad.off.data.AdListVo;

import unnamed.AdJoinTask;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ConfirmAdJoin extends Lambda implements Function1 {
   public final TnkOfferwall offerwall;
   public final Function2 callback;

   public ConfirmAdJoin(TnkOfferwall offerwall, Function2 callback) {
      super(1);
      this.offerwall = offerwall;
      this.callback = callback;
   }

   public final void invoke(AdListVo it) {
      AdEventHandler eventHandler = this.offerwall.getMEventHandler();
      Unit handled;
      // The handler receives false as its second argument; a null handled value is the only sign
      // that no handler was set.
      if (eventHandler != null) {
         eventHandler.onClickConfirm(it, false, new TnkOfferwall$reqAdJoin$1$1(this.callback));
         handled = Unit.INSTANCE;
      } else {
         handled = null;
      }

      // no event handler yet: report the failure on the main thread
      if (handled == null) {
         Function2 callback = this.callback;
         TnkSession.INSTANCE.runOnMainThread(new AdJoinTask(1, callback));
      }
   }

   @Override
   public final Object invoke(Object value) {
      this.invoke((AdListVo)value);
      return Unit.INSTANCE;
   }

   public static final void failNotInitialized(Function2 callback) {
      callback.invoke(Boolean.FALSE, new TnkError(500, "must call after init", null, 4, null));
   }
}
